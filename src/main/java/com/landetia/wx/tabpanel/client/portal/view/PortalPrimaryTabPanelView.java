package com.landetia.wx.tabpanel.client.portal.view;

import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.portal.controller.PrimaryPageController;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.OptionsMenu;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.PrimaryOptionsMenu;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanelView;
import com.landetia.wx.tabpanel.client.primary.view.toolbar.PrimaryMenuButton;

/**
 * View used by portal's primary {@link TabPanel},
 * essentially a {@link PrimaryTabPanelView} but with
 * strict control over the buttons which appear in the tab bar
 */
public class PortalPrimaryTabPanelView extends PrimaryTabPanelView {

	public PortalPrimaryTabPanelView(AcceptsOneWidget tabContentArea, PrimaryTabPanel tabPanel) {
		super(tabContentArea, tabPanel, true);
	}

	/**
	 * Left empty on purpose, so the parent view's default buttons are never created. Buttons come
	 * only from addOptionsButton.
	 */
	@Override
	public void initButtons() {
		// overwrite buttons, we handle them when adding
		// the page controller
	}

	public void addOptionsButton(PrimaryPageController pageController) {
		addOptionsButton(new PrimaryOptionsMenu(pageController));
	}

	public void addOptionsButton(OptionsMenu primaryOptionsMenu) {
		// The empty text leaves an image only button. The final string is passed to
		// PrimaryMenuButton, and what it does with it depends on that class.
		PrimaryMenuButton primaryMenuButton = new PrimaryMenuButton(primaryOptionsMenu, "", TabPanelResources.INSTANCE.options(), "primaryTabOptions");
		addToolButton(primaryMenuButton);
	}
}
