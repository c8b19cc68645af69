package com.landetia.wx.tabpanel.client.portal;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.landetia.wx.theme.common.ThemedResources;

/**
 * Images and CSS for Portal Tab Panel
 */
public interface PortalTabPanelResources extends ThemedResources {
	/**
	 * Shorthand for <code>GWT.create()</code> of this interface
	 */
	final PortalTabPanelResources INSTANCE = GWT.create(PortalTabPanelResources.class);
	
	/**
	 * The shared theme CSS is listed before PortalTabPanel.css, so portal rules can override theme
	 * rules.
	 */
	@Override
	@ClientBundle.Source({ "com/landetia/wx/theme/common/ThemeBasedCss.css", "PortalTabPanel.css" })
	PortalTabPanelCss css();
}
