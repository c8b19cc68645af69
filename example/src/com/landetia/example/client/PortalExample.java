/*
 * Builds the portal page when the module loads. A primary tab panel sits in a layout that fills
 * the root layout panel, and a portal view runs over that layout's content area, with a
 * PortalPages controller on the view's tab controller. The toolbar gets options, help and menu
 * buttons. Then a two-column portal page, a one-column portal page and a tabbed page are added.
 */
package com.landetia.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.common.view.toolbar.MenuImpl;
import com.landetia.wx.tabpanel.client.portal.view.PortalPrimaryTabPanelView;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;

/**
 * A portal's page: the primary tab strip with its options, help and menu buttons, two portal
 * pages and a tabbed page.
 */
public class PortalExample implements EntryPoint {

    @Override
    public void onModuleLoad() {
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        TabLayoutPanel layout = new TabLayoutPanel(tabPanel);
        RootLayoutPanel.get().add(layout);
        PortalPrimaryTabPanelView view = new PortalPrimaryTabPanelView(layout.getTabContentPanel(), tabPanel);

        PortalPages pages = new PortalPages(view.getTabController(), true);
        view.addOptionsButton(pages);
        view.addHelpButton("help.html");
        view.addMenuButton(new MenuImpl(), "Menu", null);

        TabSelectionImpl home = new TabSelectionImpl("home", "Home", null);
        pages.addPortalPage(home, 2);
        pages.addPortalPage(new TabSelectionImpl("help", "help", null), 1);
        pages.addTabbedPage("Reports");
        // Each added page selects itself, so Reports would be showing at this point; Home is
        // selected again last.
        view.getTabController().selectTab(home);
    }
}
