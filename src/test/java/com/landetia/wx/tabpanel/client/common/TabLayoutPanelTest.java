/*
 * Checks how the two tab layouts pass size on to their content. A WxPanel content gets
 * panelResized with the width kept and the height cut, by 29 in the primary layout and by 21 in
 * the secondary one. Any other content gets onResize, both from panelResized and from the layout's
 * own onResize. SizedPanel keeps the last size as width x height, and ResizedPanel counts its
 * calls.
 */
package com.landetia.wx.tabpanel.client.common;

import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.SimpleLayoutPanel;
import com.landetia.wx.tabpanel.client.TabPanelTestBase;
import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.primary.view.PrimaryTabPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabLayoutPanel;
import com.landetia.wx.tabpanel.client.secondary.view.SecondaryTabPanel;
import com.landetia.wx.viewport.client.WxPanel;

public class TabLayoutPanelTest extends TabPanelTestBase {

    private static class SizedPanel extends WxPanel {
        String size;

        SizedPanel() {
            initWidget(new Label());
        }

        @Override
        public void panelResized(int availWidth, int availHeight) {
            size = availWidth + "x" + availHeight;
        }
    }

    private static class ResizedPanel extends SimpleLayoutPanel {
        int resizes;

        @Override
        public void onResize() {
            resizes++;
        }
    }

    public void testSizeLessTheToolbarReachesWxPanelContentAndResizeReachesOtherContent() {
        TabLayoutPanel layout = new TabLayoutPanel(new PrimaryTabPanel());
        SizedPanel sized = new SizedPanel();
        layout.getTabContentPanel().setWidget(sized);
        layout.panelResized(640, 480);
        assertEquals("640x451", sized.size);
        SecondaryTabLayoutPanel secondary = new SecondaryTabLayoutPanel(new SecondaryTabPanel());
        // setWidget moves the same panel into the secondary layout's content.
        secondary.getTabContentPanel().setWidget(sized);
        secondary.panelResized(640, 480);
        assertEquals("640x459", sized.size);

        ResizedPanel resized = new ResizedPanel();
        layout.getTabContentPanel().setWidget(resized);
        // Taken after setWidget so that only the two calls below are counted.
        int before = resized.resizes;
        layout.panelResized(640, 480);
        layout.onResize();
        assertEquals(before + 2, resized.resizes);
    }
}
