package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.google.gwt.event.shared.EventHandler;

/**
 * Interface to define classes needed to handle events fired by the
 * {@link TextChangeEvent}
 */
public interface TextChangeEventHandler extends EventHandler {

	/**
	 * Perform an action when an {@link TextChangeEvent} fires
	 * @param event - an instance of the {@link TextChangeEvent} class
	 */
	public void onTextChange(TextChangeEvent event);
}
