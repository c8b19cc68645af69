/*
 * Button for one tab, built from a TabSelection whose name is translated through the tab panel
 * messages. With an image, the button shows image-and-text HTML; without one, plain text.
 * Subclasses supply the three CSS class names. Selection is shown through the button's down state.
 */
package com.landetia.wx.tabpanel.client.common.view.tabbar;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.CustomButton;
import com.landetia.wx.common.client.util.StringUtils;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;

public abstract class TabButtonImpl extends CustomButton implements TabButton
{
   static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;

   private TabSelection tab;

   public TabButtonImpl( TabSelection tab )
   {
      this.tab = tab;

      final String i18nName = StringUtils.getI18nName( tab.getTabName(), MESSAGES );

      if( tab.getImage() != null )
      {
         // Only the up face is set here; the other faces fall back to it until update sets all
         // six.
         getUpFace().setHTML( WidgetUtils.horizontalImageTextHtml(
            getTabButtonImageTextStyle(), tab.getImage(), i18nName ) );
      }
      else
      {
         setText( i18nName );
      }

      addStyleName( getTabButtonStyle() );

      if( tab.getImage() != null )
      {
         // Style names are set only here, so a later update that adds or removes the image leaves
         // them unchanged.
         addStyleName( getImageTabButtonStyle() );
      }
   }

   public void update( ImageResource image, String text )
   {
      // The text is resolved through the messages here, so the TabSelection overload passes the
      // tab's raw name.
      final String i18nName = StringUtils.getI18nName( text, MESSAGES );
      if( image != null )
      {
         WidgetUtils.setButtonHtml( this,
            WidgetUtils.horizontalImageTextHtml( getTabButtonImageTextStyle(), image, i18nName ) );
      }
      else
      {
         WidgetUtils.setButtonText( this, i18nName );
      }
   }

   @Override
   public void update( TabSelection tab )
   {
      // The new selection is stored first, so getTabSelection matches the redrawn button.
      this.tab = tab;
      update( tab.getImage(), tab.getTabName() );
   }

   @Override
   public TabSelection getTabSelection()
   {
      return tab;
   }

   public void setSelected( boolean selected )
   {
      // Selected maps to the CustomButton down state, which shows the down faces.
      setDown( selected );
   }

   public abstract String getTabButtonImageTextStyle();

   public abstract String getTabButtonStyle();

   public abstract String getImageTabButtonStyle();
}
