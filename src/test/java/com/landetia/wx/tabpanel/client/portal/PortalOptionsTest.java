/*
 * Drives the portal options menu and its dialogs against Pages, a stub controller that adds each
 * portal page as a tab and logs its calls. Menu items are run by calling their scheduled commands,
 * and dialog fields and buttons are reached by their place in the dialog's panels. The tests cover
 * adding a portal page, the OK button of the tabbed page dialog, confirming a removal, and the
 * secondary menu. They also cover the base controller's columns and renaming.
 */
package com.landetia.wx.tabpanel.client.portal;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Document;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.MenuItem;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.landetia.vsoweb.client.model.component.Page;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.portal.controller.PrimaryPageController;
import com.landetia.wx.tabpanel.client.portal.view.PortalPrimaryTabPanelView;
import com.landetia.wx.tabpanel.client.portal.view.PortalSecondaryTabPanelView;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.AddPortalPageDialog;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.AddTabbedPageDialog;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.RemovePageDialog;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.OptionsMenu;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.PrimaryOptionsMenu;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.primary.view.tabbar.PrimaryTabButton;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabLayoutPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;

import java.util.ArrayList;
import java.util.List;

public class PortalOptionsTest extends TabPanelTestBase {

    /** A portal's page controller: each page is a tab, and every call is written down. */
    private static class Pages extends PrimaryPageController {
        /**
         * Each call is logged as add, remove or tabbed plus the name, and compared through
         * toString, e.g. [add Home, remove Home].
         */
        final List<String> calls = new ArrayList<String>();
        /**
         * Page from the last addPortalPage, so tests can check the columns the base controller
         * built.
         */
        Page lastPage;

        Pages(TabController tabController) {
            super(tabController);
        }

        /**
         * Options menu kept by the base controller; the tests read it after the view's options
         * button was added.
         */
        OptionsMenu menu() {
            return optionsMenu;
        }

        @Override
        public IsWidget addPortalPage(TabSelection tab, Page page) {
            calls.add("add " + tab.getTabName());
            lastPage = page;
            // The column list's text, such as [] for a page of no columns.
            Label content = new Label(page.getColumns().toString());
            tabController.addTab(tab, new PrimaryTabButton(tab), content);
            tabController.selectTab(tab);
            return content;
        }

        @Override
        public void removePage(TabSelection tab) {
            calls.add("remove " + tab.getTabName());
            tabController.removeTab(tab);
        }

        @Override
        public boolean addTabbedPage(String text) {
            calls.add("tabbed " + text);
            return true;
        }

        @Override
        public List<Page> getTabbedPages() {
            return new ArrayList<Page>();
        }

        /**
         * This and onSelection are left empty, so the stub never updates the menu on selection.
         */
        @Override
        public void updateOptionsMenu() {
        }

        @Override
        public void onSelection(SelectionEvent<TabSelection> event) {
        }
    }

    private PortalPrimaryTabPanelView view;
    private Pages pages;

    @Override
    protected void gwtSetUp() {
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        TabLayoutPanel layout = new TabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        view = new PortalPrimaryTabPanelView(layout.getTabContentPanel(), tabPanel);
        pages = new Pages(view.getTabController());
    }

    /**
     * Expects the dialog's VerticalPanel to hold the name row first, with the text box second in
     * that row; a change of dialog layout breaks these casts.
     */
    private static TextBox nameBox(DialogBox dialog) {
        return (TextBox) ((HorizontalPanel) ((VerticalPanel) dialog.getWidget()).getWidget(0)).getWidget(1);
    }

    /** @return the dialog's OK (0) or Cancel (1) button */
    private static Button button(DialogBox dialog, int index) {
        VerticalPanel contents = (VerticalPanel) dialog.getWidget();
        // The buttons are in the last row of the dialog's panel.
        return (Button) ((HorizontalPanel) contents.getWidget(contents.getWidgetCount() - 1)).getWidget(index);
    }

    private static void choose(MenuItem item) {
        // Runs the item's command directly instead of clicking the menu.
        item.getScheduledCommand().execute();
    }

    public void testAddPortalPageFromTheOptionsMenuAddsTheTypedPage() {
        view.addOptionsButton(pages);
        OptionsMenu menu = pages.menu();
        PopupPanel popup = (PopupPanel) menu.getParent();
        click(view.getToolBar().getWidget(0));
        assertTrue(popup.isShowing());
        String items = menu.getElement().getInnerText();
        for (String item : new String[] {"Add Portal Page", "Add Tabbed Page", "Edit Page", "Remove Page", "Add New Component"}) {
            assertTrue(item, items.contains(item));
        }

        choose(menu.getAddPortalPage());
        assertFalse(popup.isShowing());
        // The command has already shown this instance, as isShowing confirms.
        AddPortalPageDialog dialog = AddPortalPageDialog.getInstance(pages);
        assertTrue(dialog.isShowing());
        nameBox(dialog).setText("Ignored");
        // Cancel drops the typed name and calls nothing on the controller.
        button(dialog, 1).click();
        assertFalse(dialog.isShowing());
        assertTrue(pages.calls.isEmpty());

        choose(menu.getAddPortalPage());
        nameBox(dialog).setText("News");
        button(dialog, 0).click();
        assertFalse(dialog.isShowing());
        assertEquals("[add News]", pages.calls.toString());
        // The added page has one column taking the whole width, 1.0.
        assertEquals(1, pages.lastPage.getColumns().size());
        assertEquals(1.0, pages.lastPage.getColumns().get(0));
        assertEquals("News", pages.getSelectedTab().getTabName());
    }

    public void testAddTabbedPageEnablesOkOnceANameIsTyped() {
        view.addOptionsButton(pages);
        choose(((PrimaryOptionsMenu) pages.menu()).getAddTabbedPage());
        final AddTabbedPageDialog dialog = AddTabbedPageDialog.getInstance(pages);
        assertTrue(dialog.isShowing());
        // With no name typed, OK starts disabled.
        assertFalse(button(dialog, 0).isEnabled());
        button(dialog, 1).click();
        assertFalse(dialog.isShowing());

        choose(((PrimaryOptionsMenu) pages.menu()).getAddTabbedPage());
        TextBox name = nameBox(dialog);
        name.setText("Reports");
        // setText raises no key event, so a key-up is sent to let the dialog's key handling run on
        // the new text.
        name.getElement().dispatchEvent(Document.get().createKeyUpEvent(false, false, false, false, 'S'));
        // The check runs in a deferred command, after any work the key-up queued; the test stays
        // open for up to 5000 ms until finishTest.
        delayTestFinish(5000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                assertTrue(button(dialog, 0).isEnabled());
                button(dialog, 0).click();
                assertFalse(dialog.isShowing());
                assertEquals("[tabbed Reports]", pages.calls.toString());
                finishTest();
            }
        });
    }

    public void testRemovePageAsksForConfirmation() {
        view.addOptionsButton(pages);
        // The base addPortalPage with a column count builds the Page and calls the override, which
        // logs add Home.
        pages.addPortalPage(new TabSelectionImpl("home", "Home", null), 2);
        choose(pages.menu().getRemovePage());
        RemovePageDialog dialog = RemovePageDialog.getInstance(pages);
        assertTrue(dialog.isShowing());
        // The question names the selected page, and the dialog caption reads Remove Page.
        assertTrue(dialog.getElement().getInnerText().contains("Are you sure you want to remove the page Home?"));
        assertTrue(dialog.getText().contains("Remove Page"));
        // Cancel keeps the page.
        button(dialog, 1).click();
        assertFalse(dialog.isShowing());
        assertTrue(pages.hasPageWithName("Home"));

        choose(pages.menu().getRemovePage());
        button(dialog, 0).click();
        assertFalse(dialog.isShowing());
        assertEquals("[add Home, remove Home]", pages.calls.toString());
        assertFalse(pages.hasPageWithName("Home"));
        // With its only page removed, the controller has no selection.
        assertNull(pages.getSelectedTab());
    }

    public void testSecondaryOptionsMenuAddsPortalPagesButNoTabbedPage() {
        SecondaryTabPanel tabPanel = new SecondaryTabPanel();
        SecondaryTabLayoutPanel layout = new SecondaryTabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        PortalSecondaryTabPanelView secondary = new PortalSecondaryTabPanelView(layout.getTabContentPanel(), tabPanel);
        Pages secondaryPages = new Pages(secondary.getTabController());
        // The secondary options button is given the parent page's name.
        secondary.addOptionsButton("Parent", secondaryPages);
        OptionsMenu menu = secondaryPages.menu();
        click(secondary.getToolBar().getWidget(0));
        assertTrue(((PopupPanel) menu.getParent()).isShowing());
        assertTrue(menu.getElement().getInnerText().contains("Add Portal Page"));
        // The secondary menu offers no tabbed page.
        assertFalse(menu.getElement().getInnerText().contains("Add Tabbed Page"));

        choose(menu.getAddPortalPage());
        AddPortalPageDialog dialog = AddPortalPageDialog.getInstance(secondaryPages);
        nameBox(dialog).setText("Charts");
        button(dialog, 0).click();
        assertEquals("[add Charts]", secondaryPages.calls.toString());
        // The dialog acts on the controller it was got for; the primary stub sees nothing.
        assertTrue(pages.calls.isEmpty());
        // The new page's content is what the secondary layout shows.
        assertSame(secondaryPages.getSelectedTabContent(), layout.getTabContentPanel().getWidget());
    }

    public void testPageControllerBuildsEqualColumnsAndRenamesTheSelectedPage() {
        // Three columns come out as equal fractions of 1/3.
        pages.addPortalPage(new TabSelectionImpl("three", "Three", null), 3);
        assertEquals(3, pages.lastPage.getColumns().size());
        for (double column : pages.lastPage.getColumns()) {
            assertEquals(1.0 / 3, column);
        }
        // A column count of zero still adds and selects a page, with an empty column list.
        pages.addPortalPage(new TabSelectionImpl("none", "None", null), 0);
        assertTrue(pages.lastPage.getColumns().isEmpty());
        assertEquals("None", pages.getSelectedTab().getTabName());
        assertEquals("[]", ((Label) pages.getSelectedTabContent()).getText());

        TabSelection renamed = new TabSelectionImpl("none", "help", null);
        // Renaming swaps the selected tab for the new object and moves name lookup to help; the
        // button at index 2 is None's, after Three's button and a separator, and reads Help.
        pages.updateSelectedTabName(renamed);
        assertSame(renamed, pages.getSelectedTab());
        assertTrue(pages.hasPageWithName("help"));
        assertFalse(pages.hasPageWithName("None"));
        assertEquals("Help", view.getTabBar().getWidget(2).getElement().getInnerText());
    }
}
