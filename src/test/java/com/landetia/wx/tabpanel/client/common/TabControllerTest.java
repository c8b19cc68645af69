/*
 * Checks TabController as a portal primary view drives it. The tests cover contents loaded lazily
 * on first selection, selection falling back to enabled tabs, removal handing the selection to a
 * neighbour, renaming, clearing, and a ChangeSelectedTabEvent reaching only the row that has the
 * id. gwtSetUp builds a fresh view attached to the root panel for each test and records every
 * selection event, null ones included, in selections. In the tab bar row, buttons and separators
 * alternate, so with tabs one, two and three the buttons sit at 0, 2 and 4.
 */
package com.landetia.wx.tabpanel.client.common;

import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SimpleLayoutPanel;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.common.client.appeventbus.AppEventBusHolder;
import com.landetia.wx.common.client.messages.ChangeSelectedTabEvent;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.controller.WidgetLoader;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.portal.view.PortalPrimaryTabPanelView;
import com.landetia.wx.tabpanel.client.portal.view.PortalSecondaryTabPanelView;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.primary.view.tabbar.PrimaryTabButton;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabLayoutPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;

import java.util.ArrayList;
import java.util.List;

public class TabControllerTest extends TabPanelTestBase {

    /**
     * Content panel where the selected tab's widget is shown.
     */
    private SimpleLayoutPanel content;
    private PortalPrimaryTabPanelView view;
    private TabController controller;
    private HorizontalPanel row;
    /**
     * Selected items in event order; a null entry means no tab is selected.
     */
    private List<TabSelection> selections;
    private TabSelection one;
    private TabSelection two;
    private TabSelection three;

    @Override
    protected void gwtSetUp() {
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        TabLayoutPanel layout = new TabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        content = layout.getTabContentPanel();
        view = new PortalPrimaryTabPanelView(content, tabPanel);
        controller = view.getTabController();
        row = view.getTabBar();
        selections = new ArrayList<TabSelection>();
        controller.addSelectionHandler(new SelectionHandler<TabSelection>() {
            @Override
            public void onSelection(SelectionEvent<TabSelection> event) {
                selections.add(event.getSelectedItem());
            }
        });
        one = new TabSelectionImpl("one", "One", null);
        two = new TabSelectionImpl("two", "Two", null);
        three = new TabSelectionImpl("three", "Three", null);
    }

    private Label addTab(TabSelection tab) {
        Label label = new Label(tab.getTabName());
        view.addTab(tab, label);
        return label;
    }

    /**
     * Counts load calls and returns a new label each time, so getting the same widget twice proves
     * it was loaded once.
     */
    private static class CountingLoader implements WidgetLoader {
        int loads;

        @Override
        public Widget load() {
            loads++;
            return new Label("loaded");
        }
    }

    public void testLazyContentsAreLoadedOnceAtFirstSelection() {
        Label first = addTab(one);
        CountingLoader loader = new CountingLoader();
        controller.addTab(two, new PrimaryTabButton(two), loader);
        assertEquals(0, loader.loads);
        // Until the tab is first selected it has no contents and is left out of the content map.
        assertNull(controller.getTabContents(two));
        assertEquals(1, controller.getTabContentMap().size());

        // Index 2 is two's button, since index 1 is the separator after one.
        click(row.getWidget(2));
        assertEquals(1, loader.loads);
        Widget loaded = content.getWidget();
        assertSame(loaded, controller.getTabContents(two));
        assertSame(loaded, controller.getSelectedTabContent());
        assertSame(two, controller.getSelectedTab());

        controller.selectTab(one);
        assertSame(first, content.getWidget());
        controller.selectTab("two");
        assertEquals(1, loader.loads);
        assertSame(loaded, content.getWidget());
        assertEquals(2, controller.getTabContentMap().size());
        // Three events match the click and the two selectTab calls, so adding tabs raised none.
        assertEquals(3, selections.size());
    }

    public void testSelectionFallsBackToTheFirstEnabledTab() {
        addTab(one);
        addTab(two);
        Label third = addTab(three);
        // An unknown id selects the first enabled tab.
        controller.selectTab("missing");
        assertSame(one, controller.getSelectedTab());

        // Disabling the selected tab moves the selection to the next enabled one.
        controller.setEnabled(one, false);
        assertSame(two, controller.getSelectedTab());
        // A disabled tab can be chosen neither by a call nor by a click, and its button is not
        // drawn down.
        controller.selectTab(one);
        assertSame(two, controller.getSelectedTab());
        click(row.getWidget(0));
        assertSame(two, controller.getSelectedTab());
        assertFalse(isDown(row.getWidget(0)));

        controller.setEnabled(two, false);
        assertSame(three, controller.getSelectedTab());
        assertSame(third, content.getWidget());

        // With no enabled tab left, the selection and the content go empty and a null selection is
        // fired.
        controller.setEnabled(three, false);
        assertNull(controller.getSelectedTab());
        assertNull(content.getWidget());
        assertNull(selections.get(selections.size() - 1));
    }

    public void testRemovedTabHandsTheSelectionToItsNeighbourAndTakesItsSeparator() {
        Label first = addTab(one);
        addTab(two);
        Label third = addTab(three);
        TabSelection four = new TabSelectionImpl("four", "Four", null);
        addTab(four);

        controller.selectTab(three);
        // Both neighbours are enabled here and the left one, two, takes the selection; the row
        // drops from seven widgets to five, and the separator before four carries the hide style.
        controller.removeTab(three);
        assertSame(two, controller.getSelectedTab());
        assertEquals(5, row.getWidgetCount());
        assertSame(controller.getTabButton(four), row.getWidget(4));
        assertTrue(row.getWidget(3).getStyleName().contains(PrimaryTabPanelResources.INSTANCE.css().tabButtonSeparatorHide()));

        // Removing an unselected tab leaves the selection alone and takes one separator away with
        // its button.
        controller.removeTab(one);
        assertSame(two, controller.getSelectedTab());
        assertEquals(3, row.getWidgetCount());
        assertSame(controller.getTabButton(two), row.getWidget(0));

        // Four's button and a separator leave, and the selection stays on two.
        controller.removeTabWithoutSelectingNewOne(four);
        assertEquals(1, row.getWidgetCount());
        assertSame(two, controller.getSelectedTab());

        addTab(four);
        addTab(three);
        // Two, the left neighbour of four, is disabled, so removing four selects its right
        // neighbour, three.
        controller.setEnabled(two, false);
        controller.selectTab(four);
        controller.removeTab(four);
        assertSame(three, controller.getSelectedTab());
        // Only the disabled two is left, so nothing is selected.
        controller.removeTab(three);
        assertNull(controller.getSelectedTab());
        controller.setEnabled(two, true);

        controller.removeTab(two);
        assertEquals(0, row.getWidgetCount());
        assertNull(controller.getSelectedTab());
        assertNull(content.getWidget());
        assertNull(selections.get(selections.size() - 1));
        // Removed contents are detached from the page.
        assertFalse(first.isAttached() || third.isAttached());
    }

    public void testUpdateTabChangesTheButtonAndTheName() {
        addTab(one);
        addTab(two);
        Widget button = controller.getTabButton(two).asWidget();
        // Same id, new name and an image; the test expects the button to read Help for the name
        // help and to hold an img element.
        TabSelection renamed = new TabSelectionImpl("two", "help", PrimaryTabPanelResources.INSTANCE.help());

        controller.updateTab(two, renamed);
        // The button widget is reused and is now found under the new selection.
        assertSame(button, controller.getTabButton(renamed).asWidget());
        assertEquals("Help", button.getElement().getInnerText());
        assertTrue(button.getElement().getInnerHTML().contains("<img"));
        assertTrue(controller.hasTabWithName("help"));
        assertFalse(controller.hasTabWithName("Two"));
    }

    public void testRemoveTabsAndReleaseResourcesEmptyTheController() {
        addTab(one);
        addTab(two);
        controller.selectTab(one);
        // removeTabs empties the tabs, the row and the content map together.
        controller.removeTabs();
        assertEquals(0, controller.getTabCount());
        assertEquals(0, row.getWidgetCount());
        assertTrue(controller.getTabContentMap().isEmpty());

        addTab(three);
        // After releaseResources the controller is empty and its handlers no longer hear
        // selections, so the count stays put.
        controller.releaseResources();
        assertEquals(0, controller.getTabCount());
        int seen = selections.size();
        addTab(one);
        controller.selectTab(one);
        assertEquals(seen, selections.size());
    }

    public void testChangeSelectedTabEventSelectsInItsOwnRowOnly() {
        addTab(one);
        addTab(two);
        controller.selectTab(one);
        SecondaryTabPanel secondaryPanel = new SecondaryTabPanel();
        SecondaryTabLayoutPanel secondaryLayout = new SecondaryTabLayoutPanel(secondaryPanel);
        PortalSecondaryTabPanelView secondary = new PortalSecondaryTabPanelView(secondaryLayout.getTabContentPanel(), secondaryPanel);
        TabSelection a = new TabSelectionImpl("a", "A", null);
        TabSelection b = new TabSelectionImpl("two", "B", null);
        secondary.addTab(a, new Label());
        secondary.addTab(b, new Label());
        secondary.getTabController().selectTab(a);

        // Both rows hold a tab with id two; true reaches only the primary controller.
        AppEventBusHolder.getEventBus().fireEvent(new ChangeSelectedTabEvent("two", true));
        assertSame(two, controller.getSelectedTab());
        assertSame(a, secondary.getTabController().getSelectedTab());

        controller.selectTab(one);
        // False reaches only the secondary controller and leaves the primary selection on one.
        AppEventBusHolder.getEventBus().fireEvent(new ChangeSelectedTabEvent("two", false));
        assertSame(one, controller.getSelectedTab());
        assertSame(b, secondary.getTabController().getSelectedTab());

        // Once released, the controllers ignore the event and button two stays up.
        secondary.getTabController().releaseResources();
        controller.releaseResources();
        addTab(two);
        AppEventBusHolder.getEventBus().fireEvent(new ChangeSelectedTabEvent("two", true));
        assertFalse(isDown(controller.getTabButton(two).asWidget()));
    }
}
