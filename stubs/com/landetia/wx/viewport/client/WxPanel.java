package com.landetia.wx.viewport.client;

import com.google.gwt.user.client.ui.Composite;

/**
 * Stand-in for the wx framework's viewport module (stubs/): a panel that the viewport tells the
 * size it may fill.
 */
public abstract class WxPanel extends Composite {

    public abstract void panelResized(int availWidth, int availHeight);
}
