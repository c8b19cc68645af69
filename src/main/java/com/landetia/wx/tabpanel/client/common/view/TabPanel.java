/*
 * Builds the tab header: a flow panel holding a toolbar above a tab bar, each a centred horizontal
 * row styled from the shared tab-panel CSS. Subclasses fill in setStyle, which the constructor
 * calls once the layout is built.
 */
package com.landetia.wx.tabpanel.client.common.view;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HasVerticalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.landetia.wx.tabpanel.client.common.TabPanelCss;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;

/**
 * Base class for tab button toolbar.
 */
public abstract class TabPanel extends Composite
{
   protected static final TabPanelCss CSS = TabPanelResources.INSTANCE.css();
   private final HorizontalPanel tabBar;
   private final HorizontalPanel toolBar;

   public TabPanel()
   {
      tabBar = new HorizontalPanel();
      toolBar = new HorizontalPanel();
      initComponent();
   }

   /**
    * Runs from the constructor, so setStyle runs before any subclass constructor body or field
    * initializer.
    */
   private void initComponent()
   {
      tabBar.setHorizontalAlignment( HasHorizontalAlignment.ALIGN_CENTER );
      tabBar.setVerticalAlignment( HasVerticalAlignment.ALIGN_MIDDLE );
      toolBar.setHorizontalAlignment( HasHorizontalAlignment.ALIGN_CENTER );
      toolBar.setVerticalAlignment( HasVerticalAlignment.ALIGN_MIDDLE );
      tabBar.setStyleName( CSS.tabbar() );
      toolBar.setStyleName( CSS.toolbar() );
      // The toolbar is added first, so it comes before the tab bar in the flow.
      FlowPanel root = new FlowPanel();
      root.add( toolBar );
      root.add( tabBar );
      initWidget( root );
      setStyle();
   }

   /**
    * Called only from construction; subclass fields are still unset at that point.
    */
   public abstract void setStyle();

   public HorizontalPanel getTabBar()
   {
      return tabBar;
   }

   public HorizontalPanel getToolBar()
   {
      return toolBar;
   }
}
