/*
 * Checks the toolbar. With two menu buttons and a help button it holds five widgets: buttons at
 * even positions, and separators styled exactly toolButtonSeparator at 1 and 3. Each click on a
 * menu button toggles its popup. The help test swaps window.open for a recorder to check the URL
 * and the _blank target, that setUrl changes the next URL, and that an empty URL opens nothing.
 */
package com.landetia.wx.tabpanel.client.common;

import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SimplePanel;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.toolbar.MenuImpl;
import com.landetia.wx.tabpanel.client.portal.view.PortalPrimaryTabPanelView;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.primary.view.toolbar.HelpButton;

public class ToolbarTest extends TabPanelTestBase {

    public void testMenuButtonOpensAndClosesItsMenuAndSeparatorsStandBetweenButtons() {
        PrimaryTabPanel tabPanel = new PrimaryTabPanel();
        RootPanel.get().add(new TabLayoutPanel(tabPanel));
        // The content panel is a loose SimplePanel; only the toolbar is under test.
        PortalPrimaryTabPanelView view = new PortalPrimaryTabPanelView(new SimplePanel(), tabPanel);
        MenuImpl menu = new MenuImpl();
        view.addMenuButton(menu, "Menu", null);
        view.addHelpButton("help.html");
        view.addMenuButton(new MenuImpl(), "More", TabPanelResources.INSTANCE.options());

        HorizontalPanel toolbar = view.getToolBar();
        assertEquals(5, toolbar.getWidgetCount());
        String separator = PrimaryTabPanelResources.INSTANCE.css().toolButtonSeparator();
        assertEquals(separator, toolbar.getWidget(1).getStyleName());
        assertEquals(separator, toolbar.getWidget(3).getStyleName());

        // A menu sits in a popup that stays hidden until its button is clicked.
        PopupPanel popup = (PopupPanel) menu.getParent();
        assertFalse(popup.isShowing());
        click(toolbar.getWidget(0));
        assertTrue(popup.isShowing());
        assertTrue(menu.getElement().getInnerText().contains("Sub Menu"));
        click(toolbar.getWidget(0));
        assertFalse(popup.isShowing());
    }

    /**
     * Replaces window.open so no window opens; each call appends the url and the name, joined by a
     * space.
     */
    private static native void recordOpenedWindows() /*-{
        $wnd.openedWindows = [];
        $wnd.open = function(url, name) {
            $wnd.openedWindows.push(url + " " + name);
            return null;
        };
    }-*/;

    /**
     * Lists the recorded calls joined by commas.
     */
    private static native String openedWindows() /*-{
        return $wnd.openedWindows.join(",");
    }-*/;

    public void testHelpButtonOpensItsUrlInANewWindow() {
        recordOpenedWindows();
        HelpButton help = new HelpButton("help.html");
        RootPanel.get().add(help);
        click(help);
        assertEquals("help.html _blank", openedWindows());

        help.setUrl("other.html");
        click(help);
        assertEquals("help.html _blank,other.html _blank", openedWindows());

        help.setUrl("");
        click(help);
        assertEquals("help.html _blank,other.html _blank", openedWindows());
    }
}
