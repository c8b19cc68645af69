/*
 * Tests the secondary tab row: a PortalSecondaryTabPanelView on a SecondaryTabPanel inside a
 * SecondaryTabLayoutPanel, with three tabs added and two clicked, checking the shown content, the
 * down state of a button and the row's height.
 */
package com.landetia.wx.tabpanel.client.secondary;

import com.google.gwt.user.client.ui.DockLayoutPanel;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelectionImpl;
import com.landetia.wx.tabpanel.client.portal.view.PortalSecondaryTabPanelView;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabLayoutPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;

public class SecondaryTabPanelTest extends TabPanelTestBase {

    public void testClickedTabShowsItsContentWithNoSeparators() {
        SecondaryTabPanel tabPanel = new SecondaryTabPanel();
        SecondaryTabLayoutPanel layout = new SecondaryTabLayoutPanel(tabPanel);
        RootPanel.get().add(layout);
        PortalSecondaryTabPanelView view = new PortalSecondaryTabPanelView(layout.getTabContentPanel(), tabPanel);
        Label first = new Label("first");
        Label second = new Label("second");
        view.addTab(new TabSelectionImpl("one", "One", null), first);
        view.addTab(new TabSelectionImpl("two", "Two", TabPanelResources.INSTANCE.options()), second);
        view.addTab(new TabSelectionImpl("three", "Three", null), new Label());

        HorizontalPanel row = view.getTabBar();
        // There are no separators here, so three tabs give three widgets and index i is tab i.
        assertEquals(3, row.getWidgetCount());
        click(row.getWidget(1));
        assertSame(second, layout.getTabContentPanel().getWidget());
        assertTrue(isDown(row.getWidget(1)));
        click(row.getWidget(0));
        assertSame(first, layout.getTabContentPanel().getWidget());
        // Selecting tab 0 releases tab 1, which was down after the previous click.
        assertFalse(isDown(row.getWidget(1)));

        assertEquals("21px", tabPanel.getElement().getStyle().getHeight());
        // The cast assumes the layout placed the tab panel directly in a DockLayoutPanel and fails
        // with a ClassCastException otherwise; the 21.0 size given there matches the 21px height.
        assertEquals(21.0, ((DockLayoutPanel) tabPanel.getParent()).getWidgetSize(tabPanel));
    }
}
