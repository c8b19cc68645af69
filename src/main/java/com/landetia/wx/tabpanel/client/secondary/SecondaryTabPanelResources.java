/*
 * A GWT client bundle for the secondary tab panel, with INSTANCE as the generated implementation
 * created once by GWT.create and shared through the static field. It exposes horizontally
 * repeatable backgrounds for the panel in day, night, admin and archive variants and for tool
 * buttons in night, active and hover states, plus the stylesheet typed by SecondaryTabPanelCss.
 */
package com.landetia.wx.tabpanel.client.secondary;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.theme.common.ThemedResources;

public interface SecondaryTabPanelResources
	extends ThemedResources
{
	static final SecondaryTabPanelResources INSTANCE = GWT.create(SecondaryTabPanelResources.class);
	
	/**
	 * Horizontal repeat lets GWT lay out the image for tiling along the x axis; the relative path
	 * resolves against this interface's package.
	 */
	@ClientBundle.Source("images/TabPanelDayBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource tabPanelDayBackground();
	
	@ClientBundle.Source("images/TabPanelNightBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource tabPanelNightBackground();
	
	@ClientBundle.Source("images/TabPanelAdminBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource tabPanelAdminBackground();
	
	@ClientBundle.Source("images/TabPanelArchiveBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource tabPanelArchiveBackground();
	
	@ClientBundle.Source("images/ToolButtonNightBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource toolButtonNightBackground();
	
	@ClientBundle.Source("images/ToolButtonActiveBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource toolButtonActiveBackground();
	
	@ClientBundle.Source("images/ToolButtonHoverBg.png")
	@ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Horizontal)
	public ImageResource toolButtonHoverBackground();
	
	/**
	 * The theme's base stylesheet comes first and this panel's second, so rules in
	 * SecondaryTabPanel.css follow, and can override, the shared ones.
	 */
	@ClientBundle.Source({"com/landetia/wx/theme/common/ThemeBasedCss.css", "SecondaryTabPanel.css"})
	public SecondaryTabPanelCss css();
}
