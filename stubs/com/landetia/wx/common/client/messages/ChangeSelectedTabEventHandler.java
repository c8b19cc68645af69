package com.landetia.wx.common.client.messages;

import com.google.gwt.event.shared.EventHandler;

/**
 * Stand-in for the wx framework's common module (stubs/): handles {@link ChangeSelectedTabEvent}.
 */
public interface ChangeSelectedTabEventHandler extends EventHandler {

    void changeTo(String tabId, boolean isPrimaryTab);
}
