package com.landetia.wx.localization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the wx framework's localization module (stubs/): a bundle of texts, one method a
 * text. GWT.create makes its implementation with StringBundleGenerator.
 */
public interface StringBundle {

    /**
     * The text of a method; {0}, {1}... are replaced by the method's arguments.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Default {
        String value();
    }

    /**
     * @return the text of the argument-less method named key, or null when the bundle has none
     */
    String getString(String key);
}
