package com.landetia.wx.tabpanel.client;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * Runs the tests in the library's own GWT module and gives them a user's click.
 */
public abstract class TabPanelTestBase extends GWTTestCase {

    @Override
    public String getModuleName() {
        // Tests run inside the library's own GWT module, so its widgets and resources are
        // available.
        return "com.landetia.wx.tabpanel.TabPanel";
    }

    @Override
    protected void gwtTearDown() {
        // Empties the page so widgets from one test are no longer attached in the next.
        RootPanel.get().clear();
    }

    /** Presses and releases the left mouse button over an attached widget, as a user's click. */
    protected static void click(Widget widget) {
        // Sends what a user's pointer would: over, then press, then release. No click event is
        // dispatched, so only widgets reacting to these events respond.
        Element element = widget.getElement();
        Document document = Document.get();
        element.dispatchEvent(document.createMouseOverEvent(0, 0, 0, 0, 0, false, false, false, false,
                NativeEvent.BUTTON_LEFT, null));
        element.dispatchEvent(document.createMouseDownEvent(0, 0, 0, 0, 0, false, false, false, false,
                NativeEvent.BUTTON_LEFT));
        element.dispatchEvent(document.createMouseUpEvent(0, 0, 0, 0, 0, false, false, false, false,
                NativeEvent.BUTTON_LEFT));
    }

    /** @return whether a tab button shows its down (selected) face */
    protected static boolean isDown(Widget button) {
        // Any style name containing "-down" counts as the down face.
        return button.getStyleName().contains("-down");
    }
}
