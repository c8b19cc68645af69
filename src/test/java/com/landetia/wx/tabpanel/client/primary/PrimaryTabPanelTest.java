/*
 * Tests, through the base class's click and isDown helpers, the primary tab row of a view bound to
 * a PrimaryTabPanel inside a TabLayoutPanel on the root panel. The first test adds three tabs and
 * clicks two of them in turn. After each click it checks which label the content panel holds,
 * which button is down and which separators carry the hide style. The second test checks that a
 * tab's name is shown as message text where one exists, and that the shared messages fill in their
 * argument.
 */
package com.landetia.wx.tabpanel.client.primary;

import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanelView;

public class PrimaryTabPanelTest extends TabPanelTestBase {

    /**
     * Replaces initButtons with an empty method, so these tests build a view without
     * PrimaryTabPanelView's own button setup.
     */
    static class View extends PrimaryTabPanelView {
        View(AcceptsOneWidget tabContentArea, PrimaryTabPanel tabPanel) {
            super(tabContentArea, tabPanel);
        }

        @Override
        public void initButtons() {
        }
    }

    public void testClickedTabShowsItsContentAndHidesTheSeparatorsBesideIt() {
        PrimaryTabPanelCss css = PrimaryTabPanelResources.INSTANCE.css();
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        TabLayoutPanel layout = new TabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        View view = new View(layout.getTabContentPanel(), tabPanel);
        Label first = new Label("first");
        Label second = new Label("second");
        Label third = new Label("third");
        view.addTab(new TabSelectionImpl("one", "One", null), first);
        view.addTab(new TabSelectionImpl("two", "Two", PrimaryTabPanelResources.INSTANCE.help()), second);
        view.addTab(new TabSelectionImpl("three", "Three", null), third);

        HorizontalPanel row = view.getTabBar();
        // Three tabs give five widgets, with a separator between each pair: tabs sit at indexes 0,
        // 2 and 4 and separators at 1 and 3, which is how every index below is read.
        assertEquals(5, row.getWidgetCount());
        assertEquals(css.tabButtonSeparator(), row.getWidget(1).getStyleName());
        assertTrue(row.getWidget(2).getElement().getInnerHTML().contains("<img"));

        click(row.getWidget(2));
        assertSame(second, layout.getTabContentPanel().getWidget());
        assertFalse(isDown(row.getWidget(0)));
        assertTrue(isDown(row.getWidget(2)));
        // Selecting the middle tab hides the separators on both its sides, indexes 1 and 3.
        assertTrue(row.getWidget(1).getStyleName().contains(css.tabButtonSeparatorHide()));
        assertTrue(row.getWidget(3).getStyleName().contains(css.tabButtonSeparatorHide()));

        click(row.getWidget(0));
        assertSame(first, layout.getTabContentPanel().getWidget());
        assertTrue(isDown(row.getWidget(0)));
        assertFalse(isDown(row.getWidget(2)));
        assertTrue(row.getWidget(1).getStyleName().contains(css.tabButtonSeparatorHide()));
        // With tab 0 selected only separator 1 touches it, so separator 3 loses the hide style it
        // got from the previous click.
        assertFalse(row.getWidget(3).getStyleName().contains(css.tabButtonSeparatorHide()));
        assertEquals("29px", tabPanel.getElement().getStyle().getHeight());
    }

    public void testTabNamesAreMessageKeysAndMessagesTakeTheirArgument() {
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        TabLayoutPanel layout = new TabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        View view = new View(layout.getTabContentPanel(), tabPanel);
        // The name "help" is shown as "Help" while "My page" is shown as given, so the row shows
        // message text where the name is a known key and the name itself otherwise.
        view.addTab(new TabSelectionImpl("help", "help", null), new Label());
        view.addTab(new TabSelectionImpl("mine", "My page", PrimaryTabPanelResources.INSTANCE.help()), new Label());

        HorizontalPanel row = view.getTabBar();
        assertEquals("Help", row.getWidget(0).getElement().getInnerText());
        assertEquals("My page", row.getWidget(2).getElement().getInnerText());

        TabPanelMessages messages = TabPanelResources.MESSAGES;
        assertEquals("Remove Column 2", messages.removeWithParam("Column 2"));
        assertEquals("Are you sure you want to remove the page Home?", messages.sureToRemoveThePage("Home"));
    }
}
