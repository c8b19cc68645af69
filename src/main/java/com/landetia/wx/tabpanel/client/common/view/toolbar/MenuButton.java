/*
 * Push button that toggles a popup holding a Menu. The menu is given the popup so that Menu.hide
 * can close it, and each opening first clears any item left selected.
 */
package com.landetia.wx.tabpanel.client.common.view.toolbar;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.PopupPanel;

/**
 * Abstract menu button for common menu button operations.
 * When the button is clicked, it will toggle display of the menu popup
 */
public abstract class MenuButton extends ToolButton {

	protected PopupPanel popupMenu = new PopupPanel();
	
	public MenuButton(Menu menu, String text) {
		this(menu, text, null);
	}
	
	public MenuButton(Menu menu, String text, ImageResource image) {
		super(text, image);
		
		popupMenu.setAutoHideEnabled(true);
		// Clicks on the button are not treated as outside clicks, so auto-hide cannot close the
		// popup just before the click handler toggles it.
		popupMenu.addAutoHidePartner(getElement());
		// This is called during construction, so subclasses must not rely on their own fields
		// here.
		popupMenu.setStyleName(getPopupMenuStyle());
		popupMenu.setWidget(menu);
		popupMenu.setAnimationEnabled(true);
		menu.setPopupPanel(popupMenu);
		
		addClickHandler(new ClickHandler() {
			
			@Override
			public void onClick(ClickEvent event) {
				if (popupMenu.getWidget() != null) {
					if (!popupMenu.isShowing()) {
						((MenuBar)popupMenu.getWidget()).selectItem(null);
						popupMenu.showRelativeTo(MenuButton.this);
					} else {
						popupMenu.hide();
					}
				}
			}
		});
	}

	public abstract String getPopupMenuStyle();
}
