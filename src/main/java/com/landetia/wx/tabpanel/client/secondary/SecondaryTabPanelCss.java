/*
 * Class-name accessors for the secondary tab panel stylesheet; under GWT's default strict checking
 * each method must match a class in the stylesheet sources bound to it.
 */
package com.landetia.wx.tabpanel.client.secondary;

import com.landetia.wx.theme.common.ThemeBasedCss;

public interface SecondaryTabPanelCss
	extends ThemeBasedCss
{
	String tabPanel();
	
	String toolbar();
	
	String tabButton();
	
	String tabButtonImageText();
	
	String toolButton();
	
	String toolButtonImageText();
	
	String noImageToolButton();
	
	String toolButtonSeparator();
	
	String imageTabButton();
	
	String menuPopup();
}
