/*
 * Data a tab button needs: its display name, an optional image and an id.
 */
package com.landetia.wx.tabpanel.client.common.view.tabbar;

import com.google.gwt.resources.client.ImageResource;

public interface TabSelection
{
   String getTabName();
   
   ImageResource getImage();
   
   String getTabId();
}
