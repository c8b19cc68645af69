package com.landetia.wx.tabpanel.client.secondary.view.tabbar;

import com.landetia.wx.tabpanel.client.common.view.tabbar.TabButtonImpl;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelCss;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelResources;

/**
 * Implementation of a button style for secondary toplevel ui widgets.
 */
public class SecondaryTabButton extends TabButtonImpl {

    /**
     * Secondary tab panel stylesheet.
     */
    private static final SecondaryTabPanelCss CSS = SecondaryTabPanelResources.INSTANCE.css();

    /**
     * Create secondary tab button providing the data for Tab data.
     * 
     * @param tab
     *            the data for the specific tab
     */
    public SecondaryTabButton(TabSelection tab) {
        super(tab);
    }

    /**
     * Style names come from the shared secondary stylesheet, which SecondaryTabPanelView injects.
     */
    @Override
    public String getImageTabButtonStyle() {
        return CSS.imageTabButton();
    }

    @Override
    public String getTabButtonImageTextStyle() {
        return CSS.tabButtonImageText();
    }

    @Override
    public String getTabButtonStyle() {
        return CSS.tabButton();
    }

    @Override
    public void setDebugId(String debugId) {
        // Prefixes the id, so an id of "map" becomes "Secondary-map", keeping secondary tab ids
        // apart from other tab ids.
        ensureDebugId("Secondary-" + debugId); //$NON-NLS-1$
    }

}
