package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.ClientBundle;

/**
 * Stand-in for the wx framework's theme module (stubs/): a bundle whose CSS builds on the theme's.
 */
public interface ThemedResources extends ClientBundle {

    ThemeBasedCss css();
}
