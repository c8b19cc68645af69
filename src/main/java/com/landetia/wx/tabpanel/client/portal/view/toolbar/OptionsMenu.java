/*
 * Base class for the portal toolbar's page options menu. It keeps references to the page menu
 * items a subclass builds, and it links itself to the page controller it is given. Subclasses
 * create each item in initMenu and record it through the matching setter, so any field a subclass
 * never sets stays null. The getters let other code reach individual items once they exist.
 */
package com.landetia.wx.tabpanel.client.portal.view.toolbar;

import com.google.gwt.user.client.ui.MenuItem;
import com.google.gwt.user.client.ui.MenuItemSeparator;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.toolbar.Menu;
import com.landetia.wx.tabpanel.client.portal.controller.PageController;

public abstract class OptionsMenu extends Menu {

    /**
     * Shared localized message source that subclasses use for every item label.
     */
    protected static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;
    private MenuItem addPortalPage;
    private MenuItem copyPortalPage;
    private MenuItem modifyPortalPage;
    private MenuItem movePage;
    private MenuItem removePage;
    private MenuItemSeparator separator;
    private MenuItem addNewComponent;
    /**
     * Protected so that subclass item commands can hand it to the dialogs they open.
     */
    protected PageController pageController;

    public OptionsMenu(PageController pageController) {
        super();
        this.pageController = pageController;
        // Registers this menu with the controller before any subclass constructor body runs; a
        // null controller fails here with a NullPointerException.
        pageController.setOptionsMenu(this);
    }

    public MenuItem getAddPortalPage() {
        return addPortalPage;
    }

    public void setAddPortalPage(MenuItem addPortalPage) {
        this.addPortalPage = addPortalPage;
    }

    public MenuItem getCopyPortalPage() {
        return copyPortalPage;
    }

    public void setCopyPortalPage(MenuItem copyPortalPage) {
        this.copyPortalPage = copyPortalPage;
    }

    public MenuItem getModifyPortalPage() {
        return modifyPortalPage;
    }

    public void setModifyPortalPage(MenuItem modifyPortalPage) {
        this.modifyPortalPage = modifyPortalPage;
    }

    public MenuItem getMovePage() {
        return movePage;
    }

    public void setMovePage(MenuItem movePage) {
        this.movePage = movePage;
    }

    public MenuItem getRemovePage() {
        return removePage;
    }

    public void setRemovePage(MenuItem removePage) {
        this.removePage = removePage;
    }

    public MenuItemSeparator getSeparator() {
        return separator;
    }

    public void setSeparator(MenuItemSeparator separator) {
        this.separator = separator;
    }

    public MenuItem getAddNewComponent() {
        return addNewComponent;
    }

    public void setAddNewComponent(MenuItem addNewComponent) {
        this.addNewComponent = addNewComponent;
    }

}
