package com.landetia.wx.tabpanel.client.portal;

import com.landetia.wx.theme.common.ThemeBasedCss;

/**
 * CSS for Portal Tab Panel
 */
public interface PortalTabPanelCss extends ThemeBasedCss {

	/**
	 * The style class name for the add page dialogs.
	 */
	String tabDialog();
}
