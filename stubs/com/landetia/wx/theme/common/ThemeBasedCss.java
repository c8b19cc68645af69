package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.CssResource;

/**
 * Stand-in for the wx framework's theme module (stubs/): the CSS that every themed stylesheet
 * starts from (ThemeBasedCss.css).
 */
public interface ThemeBasedCss extends CssResource {
}
