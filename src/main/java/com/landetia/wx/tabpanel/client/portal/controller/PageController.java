package com.landetia.wx.tabpanel.client.portal.controller;

import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.landetia.vsoweb.client.model.component.Page;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.portal.view.toolbar.OptionsMenu;

import java.util.List;

/**
 * Controller for page elements and {@link PrimaryTabPanel}s for the Portal
 */
public abstract class PageController implements SelectionHandler<TabSelection> {

    protected OptionsMenu optionsMenu;
    protected TabController tabController;

	protected PageController(TabController tabController) {
		this.tabController = tabController;
		// The controller registers itself for tab selection while it is still being constructed.
		// Subclass fields are not yet set if a selection event fires at that point.
		this.tabController.addSelectionHandler(this);
		}

	public void setOptionsMenu(OptionsMenu optionsMenu) {
		this.optionsMenu = optionsMenu;
	}

	/**
	 * Add a new portal page in a new tab
	 * @param tab - info about the new tab
	 * @return the widget for the {@link Page}
	 */
	public abstract IsWidget addPortalPage(TabSelection tab, Page page);

	public abstract void removePage(TabSelection tab);

	public TabSelection getSelectedTab() {
		return tabController.getSelectedTab();
	}

	public abstract List<Page> getTabbedPages();

	public IsWidget getSelectedTabContent() {
		return tabController.getSelectedTabContent();
	}

	/**
	 * Names are matched by the TabController, so any case or whitespace rules come from there.
	 */
	public boolean hasPageWithName(String pageName) {
		return tabController.hasTabWithName(pageName);
	}

	/**
	 * Replaces whichever tab is selected when this is called, not necessarily the tab the name was
	 * typed for.
	 */
	public void updateSelectedTabName(TabSelection newTab) {
		tabController.updateTab(getSelectedTab(), newTab);
	}

	/**
	 * Add a page with columns with default percentages
	 * @param tab - new tab selection object
	 * @param columnSize - number of columns
	 * @return the widget for the page
	 */
	public IsWidget addPortalPage(TabSelection tab, int columnSize) {
		Page page = new Page();
		// Columns are equal shares, for example 3 columns at 1/3 each. A columnSize of 0 or less
		// adds no columns, and division by zero is never reached.
		for(int i = 1; i <= columnSize; i++) {
			page.addColumn(1.0 / columnSize);
		}
		return addPortalPage(tab, page);
	}

	/**
	 * The base controller has no parent page and always returns null. Subclasses may override
	 * this.
	 */
	public Page getParentPage() {
		return null;
	}

	/**
	 * Update the menu options based on current selected page
	 */
	public abstract void updateOptionsMenu();
}
