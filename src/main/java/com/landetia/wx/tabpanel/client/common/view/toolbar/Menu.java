package com.landetia.wx.tabpanel.client.common.view.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.MenuItem;
import com.google.gwt.user.client.ui.PopupPanel;
import com.landetia.wx.tabpanel.client.common.MenuBarIconResources;

/**
 * Menu used in {@link ToolButton}s to display options to the user 
 */
public abstract class Menu extends MenuBar {
	
	/**
	 * One icon bundle is shared by every menu for the arrow shown next to items that open a sub
	 * menu.
	 */
	private static final MenuBarIconResources SUBMENU_ICON = GWT.create(MenuBarIconResources.class);
	
	protected MenuBar subMenu;
	protected PopupPanel popupPanel;
	
	public Menu() {
		this(true);
	}
	
	/**
	 * Passing false skips initMenu, so a subclass can fill its own fields first and then call
	 * initMenu itself.
	 */
	public Menu(boolean initMenu) {
		super(true, SUBMENU_ICON);
		
		setAutoOpen(false);
		setAnimationEnabled(false);
		if(initMenu) {
			initMenu();
		}
	}
	
	/**
	 * Create the menu using the standard {@link MenuBar} methods for populating the menus
	 */
	protected abstract void initMenu();
	
	public void setPopupPanel(PopupPanel popupPanel) {
		this.popupPanel = popupPanel;
		// Raises the popup above the page content. Sub menus are set to 1010, so they stay above
		// this popup at 1005.
		DOM.setIntStyleAttribute(popupPanel.getElement(), "zIndex", 1005);
	}

	public void hide() {
		if(popupPanel != null) {
			popupPanel.hide();
		}
	}
	
	/**
	 * The override returns zero or a negative width, never the real width, so MenuBar's sub menu
	 * placement is shifted left by the sub menu's width.
	 */
	@Override
	public int getOffsetWidth() {
		// allow system to calculate menu width and then reduce by sub menu width
		// to make sub menu appear on the left of the popup main menu
		return subMenu != null? -subMenu.getOffsetWidth() : 0;
	}
	
	/**
	 * Only the last sub menu added is kept in subMenu, so getOffsetWidth uses that sub menu's
	 * width for every sub menu.
	 */
	public MenuItem addSubMenu(String subMenuName, MenuBar subMenu) {
		this.subMenu = subMenu;
		DOM.setIntStyleAttribute(subMenu.getElement(), "zIndex", 1010);
		// Auto open and animation are turned on only once a sub menu exists, so plain menus open
		// items on click with no animation.
		setAutoOpen(true);
		setAnimationEnabled(true);
		
		return super.addItem(new MenuItem(subMenuName, subMenu));
	}
}
