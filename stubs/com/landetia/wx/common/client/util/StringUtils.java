package com.landetia.wx.common.client.util;

import com.landetia.wx.localization.StringBundle;

/**
 * Stand-in for the wx framework's common module (stubs/): string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return the bundle's text for the key name, or name itself when the bundle has no such key
     */
    public static String getI18nName(String name, StringBundle bundle) {
        String text = name == null ? null : bundle.getString(name);
        return text == null ? name : text;
    }
}
