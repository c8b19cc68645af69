package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.landetia.wx.dialog.client.WxMessageDialog;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.portal.controller.PageController;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for asking user to confirm removing a page
 */
public final class RemovePageDialog extends WxMessageDialog {

	static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;

	/**
	 * Holds one confirmation dialog per controller, never evicted.
	 */
	private static final Map<PageController, RemovePageDialog> INSTANCE_MAP = new HashMap<PageController, RemovePageDialog>();

	private PageController pageController;
	private TabSelection tab;

	private RemovePageDialog(PageController pageController) {
		this.pageController = pageController;
		ensureDebugId("removeTabDialog");
	}

	/**
	 * Removes the tab given by the last setTab call. setTab must be called before the dialog is
	 * shown, or tab is null here.
	 */
	public boolean onButtonOneClicked() {
		// remove the tab
		pageController.removePage(tab);
		// Returning true lets the dialog close after the removal.
		return true;
	}

	public String getButtonTwoText() {
		return MESSAGES.cancel();
	}

	/** Initialize the dialog with the tab to remove */
	public void setTab(TabSelection tab) {
		this.tab = tab;
	    setTitle(MESSAGES.removePage());
		// Dereferences tab at once, so a null tab throws here.
		setMessage(MESSAGES.sureToRemoveThePage(tab.getTabName()));
	}

	/**
	 * Obtain an instance of the dialog for a particular controller
	 * @param pageController - use unique controller to track multiple
	 * 								{@link PageController} {@link RemovePageDialog}
	 * @return an instance of this class
	 */
	public static RemovePageDialog getInstance(PageController pageController) {
		if(INSTANCE_MAP.get(pageController) == null) {
			INSTANCE_MAP.put(pageController, new RemovePageDialog(pageController));
		}
		// Unlike AddPortalPageDialog, no state is reset here. The previous tab stays until setTab
		// runs.
		return INSTANCE_MAP.get(pageController);
	}

}
