package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.TextBox;

/**
 * Text box extension which allows the registration of a
 * text changed event, fires on key release or paste
 */
public class ExtendedTextBox extends TextBox implements HasHandlers {

	private HandlerManager handlerManager = new HandlerManager(this);

	public ExtendedTextBox() {
		// Keyup and paste are sunk so onBrowserEvent receives them.
		sinkEvents(Event.ONKEYUP);
		sinkEvents(Event.ONPASTE);
	}

	@Override
	public void onBrowserEvent(Event event) {
		super.onBrowserEvent(event);

		// Every keyup counts, including keys that do not change the text, so handlers may run with
		// unchanged text.
		switch(event.getTypeInt()) {
			case Event.ONKEYUP:
			case Event.ONPASTE:

				// defer firing until the browser has applied the change (e.g. pasted text)
				Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

					@Override
					public void execute() {
						fireEvent(new TextChangeEvent());
					}
				});
		}
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		// Text change events go to this private manager; all others reach the handlers registered
		// through the base TextBox.
		if(event instanceof TextChangeEvent) {
			handlerManager.fireEvent(event);
		} else {
			super.fireEvent(event);
		}
	}

	/**
	 * Register a text changed event handler
	 * @param handler
	 */
	public HandlerRegistration addTextChangeEventHandler(TextChangeEventHandler handler) {
		return handlerManager.addHandler(TextChangeEvent.TYPE, handler);
	}

}
