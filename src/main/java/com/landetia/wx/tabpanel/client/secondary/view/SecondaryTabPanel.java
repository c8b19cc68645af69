package com.landetia.wx.tabpanel.client.secondary.view;

import com.landetia.wx.tabpanel.client.common.view.TabPanel;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelCss;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelResources;

/**
 * Secondary container panel contains tab and tool buttons in a horizontal line.
 * <p>
 * The container panel and all related widgets should be the base
 * classes to implement some real view for the container. See
 * {@link SecondaryTabPanelView}
 * 
 */
public class SecondaryTabPanel extends TabPanel {

    /**
     * Resources for this tab panel.
     */
    private static final SecondaryTabPanelCss CSS = SecondaryTabPanelResources.INSTANCE.css();

    /** Height of the secondary tabpanel toolbar. */
    private static final int HEIGHT = 21;

    /**
     * Sets a fixed 21 px height and applies the secondary toolbar and panel style names from the
     * shared secondary stylesheet.
     */
    @Override
    public void setStyle() {
        // The same constant backs getHeight, so the inline pixel height and the reported height
        // always agree; a value of 21 produces "21px".
        setHeight(HEIGHT + "px"); //$NON-NLS-1$
        getToolBar().setStyleName(CSS.toolbar());
        setStyleName(CSS.tabPanel());
    }

    /**
     * Returns fixed height of the secondary tab panel.
     * 
     * @return height of the tab panel
     */
    public int getHeight() {
        // Returns the constant rather than a measured size, so it stays 21 even before the panel
        // is attached or styled.
        return HEIGHT;
    }

}
