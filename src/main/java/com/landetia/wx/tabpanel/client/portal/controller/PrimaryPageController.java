package com.landetia.wx.tabpanel.client.portal.controller;

import com.landetia.wx.tabpanel.client.common.controller.TabController;

/**
 * Controller for pages and {@link SecondaryTabPanel}s
 */
public abstract class PrimaryPageController extends PageController {

	protected PrimaryPageController(TabController tabController) {
		super(tabController);
	}

	/**
	 * Returns true when the page was added. AddTabbedPageDialog stays open otherwise.
	 */
	public abstract boolean addTabbedPage(String text);
}
