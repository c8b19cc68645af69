/*
 * Holds a tab's id, name and image, passed in once at construction, for TabSelection users.
 */
package com.landetia.wx.tabpanel.client.common.view.tabbar;

import com.google.gwt.resources.client.ImageResource;

public class TabSelectionImpl implements TabSelection
{
   private String tabName;
   private String tabId;
   
   private ImageResource image;

   /**
    * The id comes first, then the name; the image may be null for a text-only button.
    */
   public TabSelectionImpl(String tabId, String tabName, ImageResource image)
   {
      this.tabId=tabId;
      this.tabName = tabName;
      this.image = image;
   }

   @Override
   public String getTabId(){
      return tabId;
   }
   
   @Override
   public String getTabName()
   {
      return tabName;
   }

   @Override
   public ImageResource getImage()
   {
      return image;
   }
}
