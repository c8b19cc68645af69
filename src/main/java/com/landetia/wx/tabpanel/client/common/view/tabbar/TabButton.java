/*
 * Contract for a tab bar button: it holds the TabSelection it stands for, can redraw from a new
 * one, shows a selected state and takes click handlers.
 */
package com.landetia.wx.tabpanel.client.common.view.tabbar;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.HasEnabled;
import com.google.gwt.user.client.ui.IsWidget;

public interface TabButton extends IsWidget, HasEnabled
{
   void update( TabSelection tab );

   TabSelection getTabSelection();

   void setSelected( boolean selected );

   HandlerRegistration addClickHandler( ClickHandler clickHandler );

   void setDebugId( String id );
}
