package com.landetia.wx.common.client.messages;

import com.google.gwt.event.shared.GwtEvent;

/**
 * Stand-in for the wx framework's common module (stubs/): asks the tab panels to select the tab
 * with the given id, in the primary tab row or in a secondary one.
 */
public class ChangeSelectedTabEvent extends GwtEvent<ChangeSelectedTabEventHandler> {

    public static final Type<ChangeSelectedTabEventHandler> TYPE = new Type<ChangeSelectedTabEventHandler>();

    private final String tabId;
    private final boolean isPrimaryTab;

    public ChangeSelectedTabEvent(String tabId, boolean isPrimaryTab) {
        this.tabId = tabId;
        this.isPrimaryTab = isPrimaryTab;
    }

    @Override
    public Type<ChangeSelectedTabEventHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(ChangeSelectedTabEventHandler handler) {
        handler.changeTo(tabId, isPrimaryTab);
    }
}
