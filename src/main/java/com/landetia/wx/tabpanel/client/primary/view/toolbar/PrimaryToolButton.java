/*
 * A toolbar button that supplies the primary stylesheet's classes to ToolButton and sets a debug
 * id on creation; HelpButton builds on it.
 */
package com.landetia.wx.tabpanel.client.primary.view.toolbar;

import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.tabpanel.client.common.view.toolbar.ToolButton;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelCss;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class PrimaryToolButton
	extends ToolButton
{
	protected static final PrimaryTabPanelCss CSS = PrimaryTabPanelResources.INSTANCE.css();
	
	public PrimaryToolButton(String text, ImageResource image)
	{
		// Derives the debug id from the label, e.g. text "Print" gives "Print-button"; a null text
		// gives "null-button" through Java string concatenation.
		this(text, image, text + "-button");
	}
	
	public PrimaryToolButton(String text, ImageResource image, String debugId)
	{
		super(text, image);
		ensureDebugId(debugId);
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
