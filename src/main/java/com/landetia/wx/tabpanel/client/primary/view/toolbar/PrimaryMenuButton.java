/*
 * A toolbar menu button that gives MenuButton the primary look by returning the primary
 * stylesheet's classes for its popup menu, its image-and-text label, its plain tool button style
 * and its no-image variant.
 */
package com.landetia.wx.tabpanel.client.primary.view.toolbar;

import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.tabpanel.client.common.view.toolbar.Menu;
import com.landetia.wx.tabpanel.client.common.view.toolbar.MenuButton;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelCss;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class PrimaryMenuButton
	extends MenuButton
{
	private static final PrimaryTabPanelCss CSS = PrimaryTabPanelResources.INSTANCE.css();
	
	public PrimaryMenuButton(Menu menu, String text, ImageResource image)
	{
		// Every menu button built with this constructor gets the same debug id,
		// "primaryTabOptions"; use the four-argument form to tell several apart.
		this(menu, text, image, "primaryTabOptions");
	}
	
	public PrimaryMenuButton(Menu menu, String text, ImageResource image, String debugId)
	{
		super(menu, text, image);
		ensureDebugId(debugId);
	}
	
	@Override
	public String getPopupMenuStyle()
	{
		return CSS.menuPopup();
	}
	
	@Override
	public String getImageTextStyle()
	{
		return CSS.toolButtonImageText();
	}
	
	@Override
	public String getNoImageToolButtonStyle()
	{
		return CSS.noImageToolButton();
	}
	
	@Override
	public String getToolButtonStyle()
	{
		return CSS.toolButton();
	}
}
