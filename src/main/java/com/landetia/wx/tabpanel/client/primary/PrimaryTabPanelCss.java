/*
 * Declares the CSS class names for the primary tab panel's tabs, separators, tool buttons and menu
 * popup, extending the theme's shared class names.
 */
package com.landetia.wx.tabpanel.client.primary;

import com.landetia.wx.theme.common.ThemeBasedCss;

public interface PrimaryTabPanelCss extends ThemeBasedCss {
  String tabPanel();
  String tabButton();  
  String tabButtonSeparator();
  String tabButtonSeparatorHide();
  String tabButtonImageText();
  String toolButton();
  String toolButtonImageText();
  String noImageToolButton();
  String toolButtonSeparator();
  String imageTabButton();
  String menuPopup();  
}
