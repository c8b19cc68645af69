/*
 * Gives GWT menu bars their own submenu arrow image, which flipRtl mirrors in right-to-left
 * layouts.
 */
package com.landetia.wx.tabpanel.client.common;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.MenuBar;

public interface MenuBarIconResources extends MenuBar.Resources
{
    @Source("images/ArrowBlueRight.png")
    @ImageResource.ImageOptions(flipRtl = true)
    ImageResource menuBarSubMenuIcon();
}
