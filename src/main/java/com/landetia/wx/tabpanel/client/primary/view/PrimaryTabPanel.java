/*
 * A tab panel whose setStyle override gives it a fixed 29px height and the primary theme's
 * tabPanel class from the shared primary stylesheet.
 */
package com.landetia.wx.tabpanel.client.primary.view;

import com.landetia.wx.tabpanel.client.common.view.TabPanel;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelCss;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class PrimaryTabPanel
	extends TabPanel
{
	private static final PrimaryTabPanelCss CSS = PrimaryTabPanelResources.INSTANCE.css();
	private static final String HEIGHT = "29px";
	
	@Override
	public void setStyle()
	{
		setHeight(HEIGHT);
		setStyleName(CSS.tabPanel());
	}
}
