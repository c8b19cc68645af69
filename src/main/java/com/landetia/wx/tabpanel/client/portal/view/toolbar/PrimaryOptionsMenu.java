/*
 * Builds the options menu for a primary page controller, adding its items in display order: add
 * portal page, add tabbed page, edit page, remove page, a separator, then add new component. The
 * add and remove commands hide the menu, then center and show a dialog tied to the controller.
 * Each created item is also stored through its setter so the getters can return it later.
 */
package com.landetia.wx.tabpanel.client.portal.view.toolbar;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.MenuItem;
import com.landetia.wx.tabpanel.client.portal.controller.PrimaryPageController;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.AddPortalPageDialog;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.AddTabbedPageDialog;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.RemovePageDialog;

public class PrimaryOptionsMenu extends OptionsMenu {

    private MenuItem addTabbedPage;
    private MenuItem modifyTabbedPage;

    public PrimaryOptionsMenu(PrimaryPageController pageController) {
        super(pageController);
    }

    @Override
    protected void initMenu() {

        setAddPortalPage(new MenuItem(MESSAGES.addPortalPage(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {
                        // Hides the menu before opening the dialog so the popup does not stay open
                        // under it.
                        hide();
                        AddPortalPageDialog dialog = AddPortalPageDialog.getInstance(pageController);
                        dialog.center();
                        dialog.show();
                    }
                }));
        addItem(getAddPortalPage());
        
        setAddTabbedPage(new MenuItem(MESSAGES.addTabbedPage(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {
                        hide();
                        // The cast holds because the constructor only accepts a
                        // PrimaryPageController and this class never reassigns the field.
                        AddTabbedPageDialog dialog = AddTabbedPageDialog.getInstance((PrimaryPageController)pageController);
                        dialog.center();
                        dialog.show();
                    }
                }));
        addItem(getAddTabbedPage());

        setModifyPortalPage(new MenuItem(MESSAGES.editPage(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {

                    }
                }));
        addItem(getModifyPortalPage());

        setRemovePage(new MenuItem(MESSAGES.removePage(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {
                        hide();
                        RemovePageDialog dialog = RemovePageDialog.getInstance(pageController);
                        // Sets the tab on each click, so the dialog acts on whichever tab is
                        // selected at that moment rather than when the menu was built.
                        dialog.setTab(pageController.getSelectedTab());
                        dialog.center();
                        dialog.show();
                    }
                }));
        addItem(getRemovePage());

        // addSeparator returns the separator it inserts; keeping it lets other code reach the
        // divider between the page items and the add-component item.
        setSeparator(addSeparator());

        setAddNewComponent(new MenuItem(MESSAGES.addNewComponent(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {

                    }
                }));
        addItem(getAddNewComponent());
    }

    public MenuItem getAddTabbedPage() {
        return addTabbedPage;
    }

    public void setAddTabbedPage(MenuItem addTabbedPage) {
        this.addTabbedPage = addTabbedPage;
    }

    public MenuItem getModifyTabbedPage() {
        return modifyTabbedPage;
    }

    public void setModifyTabbedPage(MenuItem modifyTabbedPage) {
        this.modifyTabbedPage = modifyTabbedPage;
    }

}
