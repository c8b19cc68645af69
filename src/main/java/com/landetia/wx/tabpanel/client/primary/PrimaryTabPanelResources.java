/*
 * Declares the image and stylesheet bundle for the primary tab panel: background, tab button,
 * divider and tool button images for several themes, plus a help icon. The single instance built
 * by GWT.create serves all callers, and its css method joins the theme's base stylesheet with the
 * panel's own.
 */
package com.landetia.wx.tabpanel.client.primary;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle.Source;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.resources.client.ImageResource.ImageOptions;
import com.google.gwt.resources.client.ImageResource.RepeatStyle;
import com.landetia.wx.theme.common.ThemedResources;

public interface PrimaryTabPanelResources extends ThemedResources {
  static final PrimaryTabPanelResources INSTANCE = GWT.create(PrimaryTabPanelResources.class);  
  
  /**
   * Horizontal repeat lets CSS tile these backgrounds across the full width of the panel or
   * button.
   */
  @Source("images/TabPanelDayBg.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabPanelDayBackground();
  
  @Source("images/TabPanelNightBg.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabPanelNightBackground();
  
  @Source("images/TabPanelAdminBg.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabPanelAdminBackground();

  @Source("images/TabPanelArchiveBg.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabPanelArchiveBackground();
  
  @Source("images/TabButtonDay.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabButtonDay();
  
  @Source("images/TabButtonAdmin.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabButtonAdmin();
  
  @Source("images/TabButtonNight.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabButtonNight();

  @Source("images/TabButtonArchive.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource tabButtonArchive();
  
  /**
   * The dividers carry no repeat option, so they are used at their own size.
   */
  @Source("images/TabDividerDay.png")
  ImageResource tabDividerDay();
  
  @Source("images/TabDividerNight.png")
  ImageResource tabDividerNight();
  
  @Source("images/ToolButtonNightBg.png")
  @ImageOptions(repeatStyle = RepeatStyle.Horizontal)
  ImageResource toolButtonNightBackground();
  
  @Source("images/ToolButtonActiveBg.png")
  @ImageOptions(repeatStyle=RepeatStyle.Horizontal)
  ImageResource toolButtonActiveBackground();
  
  @Source("images/ToolButtonHoverBg.png")
  @ImageOptions(repeatStyle=RepeatStyle.Horizontal)
  ImageResource toolButtonHoverBackground();

    @Source("images/Help.png")
    ImageResource help();
  
  /**
   * Both stylesheets feed one CssResource with the theme base first, so the panel's rules come
   * later and win ties of equal specificity.
   */
  @Override
  @Source({ "com/landetia/wx/theme/common/ThemeBasedCss.css", "PrimaryTabPanel.css"})
  PrimaryTabPanelCss css();
}
