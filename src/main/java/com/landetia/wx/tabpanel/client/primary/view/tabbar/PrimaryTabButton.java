/*
 * A tab bar button that supplies the primary stylesheet's class names to TabButtonImpl and marks
 * its debug id as belonging to the primary panel.
 */
package com.landetia.wx.tabpanel.client.primary.view.tabbar;

import com.landetia.wx.tabpanel.client.common.view.tabbar.TabButtonImpl;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelCss;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class PrimaryTabButton
	extends TabButtonImpl
{
	private static final PrimaryTabPanelCss CSS = PrimaryTabPanelResources.INSTANCE.css();
	
	public PrimaryTabButton(TabSelection tab)
	{
		super(tab);
	}
	
	@Override
	public String getImageTabButtonStyle()
	{
		return CSS.imageTabButton();
	}
	
	@Override
	public String getTabButtonImageTextStyle()
	{
		return CSS.tabButtonImageText();
	}
	
	@Override
	public String getTabButtonStyle()
	{
		return CSS.tabButton();
	}
	
	@Override
	public void setDebugId(String debugId)
	{
		// Adds a fixed prefix to the given id, so "reports" reaches ensureDebugId as
		// "Primary-reports".
		ensureDebugId("Primary-" + debugId);
	}
}
