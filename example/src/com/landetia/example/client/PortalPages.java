/*
 * Turns portal pages into tabs on one tab controller. A portal page becomes a row of labels, one
 * per column fraction of its Page. A tabbed page becomes a nested secondary tab panel with its own
 * PortalPages, built with primary false, and an Overview portal page of its own. Both kinds go
 * through addPage, which adds the tab with a primary or secondary button and then selects it. The
 * options menu's Edit Page renames the selected tab, and Remove Page is enabled only while a tab
 * is selected, which is rechecked on each selection.
 */
package com.landetia.example.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Label;
import com.landetia.vsoweb.client.model.component.Page;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.portal.controller.PrimaryPageController;
import com.landetia.wx.tabpanel.client.portal.view.PortalSecondaryTabPanelView;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.OptionsMenu;
import com.landetia.wx.tabpanel.client.primary.view.tabbar.PrimaryTabButton;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabLayoutPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;
import com.landetia.wx.tabpanel.client.secondary.view.tabbar.SecondaryTabButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The portal's page controller, for the primary tab strip and for each tabbed page's secondary
 * one: a page is a tab.
 */
public class PortalPages extends PrimaryPageController {

    /**
     * Chooses the tab button kind; the nested controllers made for tabbed pages are built with
     * false.
     */
    private final boolean primary;
    /**
     * Gets one new Page per tabbed page added; getTabbedPages returns this list itself, not a
     * copy.
     */
    private final List<Page> tabbedPages = new ArrayList<Page>();

    public PortalPages(TabController tabController, boolean primary) {
        super(tabController);
        this.primary = primary;
    }

    @Override
    public IsWidget addPortalPage(TabSelection tab, Page page) {
        HorizontalPanel columns = new HorizontalPanel();
        columns.setWidth("100%");
        // A fraction of 0.5 gives a label reading Column of 50% in a cell 50.0% wide.
        for (double width : page.getColumns()) {
            Label column = new Label("Column of " + Math.round(width * 100) + "%");
            columns.add(column);
            columns.setCellWidth(column, width * 100 + "%");
        }
        return addPage(tab, columns);
    }

    @Override
    public boolean addTabbedPage(String name) {
        // A name already in use stops here, before any nested panel is built, and the method
        // reports false.
        if (hasPageWithName(name)) {
            Window.alert("There is already a page named " + name);
            return false;
        }
        SecondaryTabPanel tabPanel = new SecondaryTabPanel();
        SecondaryTabLayoutPanel layout = new SecondaryTabLayoutPanel(tabPanel);
        PortalSecondaryTabPanelView view = new PortalSecondaryTabPanelView(layout.getTabContentPanel(), tabPanel);
        PortalPages pages = new PortalPages(view.getTabController(), false);
        view.addOptionsButton(name, pages);
        pages.addPortalPage(new TabSelectionImpl(name + "-overview", "Overview", null), 2);
        tabbedPages.add(new Page());
        // The tab's id and name are both the page name; since addPage selects it, the new tabbed
        // page is the one shown.
        addPage(new TabSelectionImpl(name, name, null), layout);
        return true;
    }

    private IsWidget addPage(TabSelection tab, IsWidget content) {
        tabController.addTab(tab, primary ? new PrimaryTabButton(tab) : new SecondaryTabButton(tab), content);
        tabController.selectTab(tab);
        return content;
    }

    @Override
    public void removePage(TabSelection tab) {
        tabController.removeTab(tab);
    }

    @Override
    public List<Page> getTabbedPages() {
        return tabbedPages;
    }

    /** Gives Edit Page its command: ask the new name and rename the selected page. */
    @Override
    public void setOptionsMenu(final OptionsMenu optionsMenu) {
        super.setOptionsMenu(optionsMenu);
        optionsMenu.getModifyPortalPage().setScheduledCommand(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                optionsMenu.hide();
                TabSelection tab = getSelectedTab();
                // With no selected tab the prompt is skipped; a cancelled prompt gives null and an
                // empty answer is ignored, and the renamed tab keeps its id and image.
                String name = tab == null ? null : Window.prompt("New name of the page", tab.getTabName());
                if (name != null && !name.isEmpty()) {
                    updateSelectedTabName(new TabSelectionImpl(tab.getTabId(), name, tab.getImage()));
                }
            }
        });
        // Sets Remove Page's state at once, not only on the next selection.
        updateOptionsMenu();
    }

    @Override
    public void updateOptionsMenu() {
        // Before setOptionsMenu runs there is no menu to update.
        if (optionsMenu != null) {
            optionsMenu.getRemovePage().setEnabled(getSelectedTab() != null);
        }
    }

    @Override
    public void onSelection(SelectionEvent<TabSelection> event) {
        updateOptionsMenu();
    }
}
