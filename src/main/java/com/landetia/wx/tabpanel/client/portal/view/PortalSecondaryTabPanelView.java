/*
 * Secondary tab panel view for the portal that adds no default buttons. An options button appears
 * only when addOptionsButton is called, one per call, and each button opens an options menu built
 * for its page controller.
 */
package com.landetia.wx.tabpanel.client.portal.view;

import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.portal.controller.PageController;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.OptionsMenu;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.SecondaryOptionsMenu;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanelView;
import com.landetia.wx.tabpanel.client.secondary.view.toolbar.SecondaryMenuButton;

/**
 * View used by portal's secondary {@link TabPanel},
 * essentially a {@link SecondaryTabPanelView} but with
 * strict control over the buttons which appear in the tab bar
 */
public class PortalSecondaryTabPanelView extends SecondaryTabPanelView {
	
	public PortalSecondaryTabPanelView(AcceptsOneWidget tabContentArea, SecondaryTabPanel tabPanel) {
		super(tabContentArea, tabPanel, true);
	}

	/**
	 * Left empty so the base view adds no tool buttons of its own.
	 */
	@Override
	public void initButtons() {
	}

	public void addOptionsButton(String parentTabName, PageController pageController) {
		// Builds a SecondaryOptionsMenu for the controller and adds it through the overload below.
		addOptionsButton(parentTabName, new SecondaryOptionsMenu(pageController));
	}

	public void addOptionsButton(String parentTabName, OptionsMenu secondaryOptionsMenu){
		// The last argument is unique per parent tab; for example, "Home" gives
		// "Home-secondaryTabOptions".
		SecondaryMenuButton secondaryMenuButton = new SecondaryMenuButton(secondaryOptionsMenu, "", TabPanelResources.INSTANCE.options(), parentTabName + "-secondaryTabOptions");
		addToolButton(secondaryMenuButton);
	}
}
