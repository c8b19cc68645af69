/*
 * Adapts the shared tab controller to the primary tab panel by supplying its separator widget and
 * separator-hiding style. It also selects tabs in response to application events aimed at primary
 * tabs.
 */
package com.landetia.wx.tabpanel.client.primary.controller;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HasWidgets;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.common.client.appeventbus.AppEventBusHolder;
import com.landetia.wx.common.client.messages.ChangeSelectedTabEvent;
import com.landetia.wx.common.client.messages.ChangeSelectedTabEventHandler;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class PrimaryTabController extends TabController {
  private final static PrimaryTabPanelResources RESOURCES = PrimaryTabPanelResources.INSTANCE;
  
  public PrimaryTabController( AcceptsOneWidget target, HasWidgets tabRow ) {
    super( target, tabRow );
  }

  /**
   * The separator is only a styled panel, so its look comes entirely from the tabButtonSeparator
   * rule in the bundle's stylesheet.
   */
  protected Widget getTabSeparator() {
    return WidgetUtils.simplePanel(
        null, 
        RESOURCES.css().tabButtonSeparator()
    );
  }
  
  protected String getTabSeparatorHideStyle() {
    return RESOURCES.css().tabButtonSeparatorHide();
  }
  
  // Listen for events to select tabs.
  protected HandlerRegistration addChangeSelectedTabEventHandler(){
    // Returns the registration so the caller can remove the handler.
    return AppEventBusHolder.getEventBus().addHandler( ChangeSelectedTabEvent.TYPE, new ChangeSelectedTabEventHandler() {
      @Override
      public void changeTo( String tabId, boolean isPrimaryTab ) {
        // Events for non-primary tabs are ignored here, so a secondary panel can use the same bus
        // without switching this panel's tab.
        if( isPrimaryTab ){
          selectTab(tabId);
        }
      }
    } );
  }
}
