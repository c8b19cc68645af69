/*
 * Builds the options menu for any page controller, like the primary variant but without an add
 * tabbed page item. Its items come in this order: add portal page, edit page, remove page, a
 * separator, then add new component. The add and remove commands hide the menu and show a centered
 * dialog for the controller, and each item is stored through its setter.
 */
package com.landetia.wx.tabpanel.client.portal.view.toolbar;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.MenuItem;
import com.landetia.wx.tabpanel.client.portal.controller.PageController;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.AddPortalPageDialog;
import com.landetia.wx.tabpanel.client.portal.view.tabbar.RemovePageDialog;

public class SecondaryOptionsMenu extends OptionsMenu {

    public SecondaryOptionsMenu(PageController pageController) {
        super(pageController);
    }

    @Override
    protected void initMenu() {
        setAddPortalPage(new MenuItem(MESSAGES.addPortalPage(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {
                        // Hiding first keeps the menu from remaining open behind the dialog.
                        hide();
                        AddPortalPageDialog dialog = AddPortalPageDialog.getInstance(pageController);
                        dialog.center();
                        dialog.show();
                    }
                }));
        addItem(getAddPortalPage());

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
                        // Reads the selected tab at click time, so the remove dialog targets the
                        // tab that is current when the item is chosen.
                        dialog.setTab(pageController.getSelectedTab());
                        dialog.center();
                        dialog.show();
                    }
                }));
        addItem(getRemovePage());

        // The separator divides the page items from the add-component item and is kept for later
        // lookup.
        setSeparator(addSeparator());

        setAddNewComponent(new MenuItem(MESSAGES.addNewComponent(),
                new Scheduler.ScheduledCommand() {

                    @Override
                    public void execute() {

                    }
                }));
        addItem(getAddNewComponent());
    }

}
