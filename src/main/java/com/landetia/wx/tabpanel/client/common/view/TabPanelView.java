/*
 * Base view that ties a TabPanel header to a tab controller and a content area. Construction
 * injects the CSS, stores its parts and then calls init, which builds the subclass's controller.
 * Tab add, remove and lookup calls go to that controller, while tool buttons are added straight to
 * the panel's toolbar with subclass-made separators between them. When the view is detached, the
 * controller can be told to release its resources.
 */
package com.landetia.wx.tabpanel.client.common.view;

import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.RequiresResize;
import com.google.gwt.user.client.ui.ResizeComposite;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.tabpanel.client.common.TabPanelCss;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabButton;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.toolbar.ToolButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for Tab Views. Implements few generic methods.
 */
public abstract class TabPanelView extends ResizeComposite
{
   /**
    * Only stored and handed out through getTabContentArea; this class puts nothing into it.
    */
   final AcceptsOneWidget tabContentArea;
   static final TabPanelCss CSS = TabPanelResources.INSTANCE.css();

   final TabPanel tabPanel;
   final List<ToolButton> toolButtonList;
   /**
    * When true, onDetach calls releaseResources on the controller.
    */
   final boolean releaseResourcesOnDetach;
   TabController tabController;

   public TabPanelView( AcceptsOneWidget tabContentArea, TabPanel tabPanel )
   {
      //by default, do not destroy resources when detached
      this(tabContentArea, tabPanel, false);
   }

   public TabPanelView( AcceptsOneWidget tabContentArea, TabPanel tabPanel, boolean releaseResourcesOnDetach )
   {
      CSS.ensureInjected();
      this.tabContentArea = tabContentArea;
      this.tabPanel = tabPanel;
      this.toolButtonList = new ArrayList< ToolButton >();
      this.releaseResourcesOnDetach = releaseResourcesOnDetach;
      // init runs during the base constructor, so the overrides of init and createController see
      // subclass fields still unset.
      init();
   }

   protected void init()
   {
      tabPanel.setWidth( "100%" );
      // Every tab call below goes through this controller, so it must not be null after init.
      tabController = createController();
   }
   
   protected AcceptsOneWidget getTabContentArea()
   {
      return tabContentArea;
   }

   protected TabPanel getTabPanel()
   {
      return tabPanel;
   }

   protected List< ToolButton > getToolButtonList()
   {
      return toolButtonList;
   }

   public TabController getTabController()
   {
      return tabController;
   }

   /**
    * Creates view specific controller.
    */
   protected abstract TabController createController();

   /**
    * Creates view specific separator.
    */
   protected abstract SimplePanel createToolbarSeparator();

   public void addTabButton( TabButton tabButton, IsWidget content )
   {
      // The button's own TabSelection is used as the key the controller stores the tab under.
      tabController.addTab( tabButton.getTabSelection(), tabButton, content );
   }

   public void removeTabButton(TabSelection tab){
	   tabController.removeTab(tab);
	   
   }
   public void addToolButton( ToolButton toolButton )
   {
      // A separator goes in only before the second and later buttons; adding A, B, C gives A,
      // separator, B, separator, C.
      if( !toolButtonList.isEmpty() )
      {
         tabPanel.getToolBar().add( createToolbarSeparator() );
      }

      toolButtonList.add( toolButton );
      tabPanel.getToolBar().add( toolButton );
   }
   
   public TabButton getTabButton(TabSelection tabSelection){
	   return tabController.getTabButton(tabSelection);
   }
   
   @Override
	public void onResize() {
		// getWidget returns the TabPanel, so the resize is passed on only when the TabPanel
		// subclass implements RequiresResize.
		if (getWidget() instanceof RequiresResize)
			super.onResize();
	}
   /**
    * Releases the controller's resources if the view was constructed with
    * 'releaseResourcesOnDetach' set to 'true'.
    */
   @Override
   protected void onDetach()
   {
      super.onDetach();

      // Release happens after super.onDetach; with the flag false the controller keeps its
      // resources.
      if( releaseResourcesOnDetach )
      {
         tabController.releaseResources();
      }
   }

   @Override
   public Widget getWidget(){
      // Returns the tab header panel, which is also what onResize checks.
      return tabPanel;
   }
   
   public HorizontalPanel getTabBar(){
      return tabPanel.getTabBar();
   }
   public HorizontalPanel getToolBar(){
      return tabPanel.getToolBar();
   }
   
}
