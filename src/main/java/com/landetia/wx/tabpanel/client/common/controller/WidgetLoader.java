package com.landetia.wx.tabpanel.client.common.controller;

import com.google.gwt.user.client.ui.Widget;

/**
 * Interface for loading widgets on demand.
 */
public interface WidgetLoader
{
    /**
     * Load widget to be displayed. This is typically used to defer some
     * operations until the widget is to be displayed.
     * 
     * @return widget that is to be displayed
     */
    Widget load();
}
