package com.landetia.wx.tabpanel.client.common.view;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.DockLayoutPanel;
import com.google.gwt.user.client.ui.RequiresResize;
import com.google.gwt.user.client.ui.SimpleLayoutPanel;
import com.landetia.wx.viewport.client.WxPanel;

/**
 * Basic tab panel implementation. Implement this and method
 * {@link #onInitialize()}.
 * 
 */
public class TabLayoutPanel extends WxPanel implements RequiresResize
{
   /**
    * Height in pixels of the north tab toolbar, since the dock is built with pixel units.
    */
   private static final int TOOLBAR_HEIGHT = 29;
   private final SimpleLayoutPanel tabContentPanel;
   private final DockLayoutPanel dock;
   private TabPanel tabPanel;

   /**
    * Constructor.
    */
   public TabLayoutPanel( TabPanel tabPanel )
   {
      dock = new DockLayoutPanel( Style.Unit.PX );
      tabContentPanel = new SimpleLayoutPanel();
      this.tabPanel = tabPanel;
      // The toolbar must be added north before the content is added as center, because
      // DockLayoutPanel requires the center widget last.
      dock.addNorth( tabPanel, getToolbarHeight() );
      dock.add( tabContentPanel );
      initWidget( dock );
   }

   public void onInitialize()
   {
      // Empty implementation,
   }

   public int getToolbarHeight()
   {
      return TOOLBAR_HEIGHT;
   }

   public TabPanel getTabPanel()
   {
      return tabPanel;
   }

   public SimpleLayoutPanel getTabContentPanel()
   {
      return tabContentPanel;
   }

@Override
public void panelResized(int availWidth, int availHeight) {
	// WxPanel content gets the available size less the toolbar's height; any other content only
	// gets a generic layout pass.
	if (tabContentPanel.getWidget() instanceof WxPanel) {
		((WxPanel)tabContentPanel.getWidget()).panelResized(availWidth, availHeight - getToolbarHeight());
	}else{
		// Pass resize request further
		tabContentPanel.onResize();
	}
}
   
   @Override
   public void onResize() {
	   // Only the content area is resized; the north toolbar keeps its fixed height.
	   tabContentPanel.onResize();
   }

 
}
