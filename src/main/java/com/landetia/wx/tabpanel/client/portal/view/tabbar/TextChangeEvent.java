package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.google.gwt.event.shared.GwtEvent;

/**
 * Event fired by {@link ExtendedTextBox} when its text may have changed
 */
public class TextChangeEvent extends GwtEvent<TextChangeEventHandler> {

	/**
	 * One shared type for every instance; handlers are registered and matched against it.
	 */
	public static final Type<TextChangeEventHandler> TYPE = new Type<TextChangeEventHandler>();

	@Override
	public Type<TextChangeEventHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(TextChangeEventHandler handler) {
		// Delivers this event to each handler registered for TYPE.
		handler.onTextChange(this);
	}
}
