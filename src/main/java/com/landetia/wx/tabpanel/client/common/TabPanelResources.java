package com.landetia.wx.tabpanel.client.common;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.theme.common.ThemedResources;

/**
 * Resource bundle interface for TabPanel.css.
 * <br />
 * See the use of this interface in the "public" variables (INSTANCE, MESSAGES) 
 * to understand how to use these methods.
 */
public interface TabPanelResources extends ThemedResources {
    
    /** Resources. */
    public static TabPanelResources INSTANCE = GWT.create(TabPanelResources.class);

    /** Messages. */
    public static TabPanelMessages MESSAGES = GWT.create(TabPanelMessages.class);
    
    /**
     * @return Style resource. <br />
     *         Note: The order of source files defines the order of style rules (later file rules overrides earlier
     *         ones).
     */
    @Override
    @Source({"com/landetia/wx/theme/common/ThemeBasedCss.css", "TabPanel.css"})
    public TabPanelCss css();
    
    /**
     * @return An options icon.
     */
    @Source("images/Options.png")
    ImageResource options();
}
