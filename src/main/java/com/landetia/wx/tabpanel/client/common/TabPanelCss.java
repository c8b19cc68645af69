package com.landetia.wx.tabpanel.client.common;

import com.landetia.wx.theme.common.ThemeBasedCss;

/**
 * CSS interface for TabPanel.css.
 * <br />
 * See the use of this interface in <code>TabPanelResources</code> to understand how to use it.
 * 
 * @see com.landetia.wx.tabpanel.client.common.TabPanelResources
 */
public interface TabPanelCss extends ThemeBasedCss {
    
    /**
     * @return See TabPanel.css.
     */
    String toolbar();
    
    /**
     * @return See TabPanel.css.
     */
    String tabbar();
}
