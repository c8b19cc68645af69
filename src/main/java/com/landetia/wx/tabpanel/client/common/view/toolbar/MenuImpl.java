/*
 * Example Menu that fills itself, from the Menu constructor, with three items whose commands do
 * nothing and one sub menu placed between two separators.
 */
package com.landetia.wx.tabpanel.client.common.view.toolbar;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.MenuItem;

/**
 * Example menu implementation, containing sub menus and separators
 */
public class MenuImpl extends Menu {

	@Override
	protected void initMenu() {
		addItem(new MenuItem("Item 1", new Scheduler.ScheduledCommand() {

			@Override
			public void execute() {
			}
		}));
		
		addItem(new MenuItem("Item 2", new Scheduler.ScheduledCommand() {

			@Override
			public void execute() {
			}
		}));
		
		addSeparator();
		// Going through addSubMenu turns on auto-open and animation and records the sub menu, so
		// getOffsetWidth returns its negated width.
		addSubMenu("Sub Menu", createSubMenu());
		addSeparator();
		
		addItem(new MenuItem("Item 3", new Scheduler.ScheduledCommand() {

			@Override
			public void execute() {
			}
		}));
		
	}
	
	private MenuBar createSubMenu() {
		// Passing true makes the sub menu vertical.
		MenuBar subMenu = new MenuBar(true);
		
		subMenu.addItem(new MenuItem("SubItem 1", new Scheduler.ScheduledCommand() {

			@Override
			public void execute() {
			}
		}));
		subMenu.addItem(new MenuItem("SubItem 2", new Scheduler.ScheduledCommand() {

			@Override
			public void execute() {
			}
		}));
		
		return subMenu;
	}

}
