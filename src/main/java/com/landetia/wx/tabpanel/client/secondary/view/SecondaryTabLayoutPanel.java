package com.landetia.wx.tabpanel.client.secondary.view;

import com.landetia.wx.tabpanel.client.common.view.TabLayoutPanel;
import com.landetia.wx.tabpanel.client.common.view.TabPanel;

/**
 * Secondary tab panel layout panel with smaller toolbar footprint.
 */
public class SecondaryTabLayoutPanel extends TabLayoutPanel {

    /**
     * Fixed height of toolbar including border and padding.
     */
    private static final int SECONDARY_TOOLBAR_HEIGHT = 21; // CHECKSTYLE IGNORE -

    /**
     * Create a tab layout panel for the tab panel object.
     * <p>
     * The created tab layout panel is a placeholder on the container tab panel
     * between the toolbar and the tab bar. There must be an instance for each
     * container tab panel view implementation.
     * 
     * @param tabPanel
     *            the tab panel that will be layed out in the panel
     */
    public SecondaryTabLayoutPanel(TabPanel tabPanel) {
        super(tabPanel);
    }

    /**
     * Returns the fixed 21 px secondary toolbar height instead of the base value, so the layout
     * reserves a smaller toolbar area for this panel.
     */
    @Override
    public int getToolbarHeight() {
        // This value duplicates the height set on SecondaryTabPanel; changing one without the
        // other makes the reserved space and the drawn toolbar differ.
        return SECONDARY_TOOLBAR_HEIGHT;
    }
}
