/*
 * Declares the localizable labels and prompts for the tab panel's page menus and dialogs, with
 * each method's @Default value as its default text; TabPanelResources obtains the bundle through
 * GWT.create as MESSAGES.
 */
package com.landetia.wx.tabpanel.client;

import com.landetia.wx.localization.StringBundle;

public interface TabPanelMessages extends StringBundle {
    @Default("Add New Component")
    String addNewComponent();

    @Default("Add Portal Page")
    String addPortalPage();

    @Default("Add Tabbed Page")
    String addTabbedPage();

    
    @Default("Cancel")
    String cancel();
    
    @Default("Copy Page")
    String copyPage();
    
    @Default("Help")
    String help();

    @Default ("Edit Page")
    String editPage();

    @Default("Move Page")
    String movePage();

    @Default("Name")
    String name();

    @Default("Ok")
    String ok();

    @Default("Options")
    String options ();

    @Default ("Remove Page")
    String removePage ();

    /**
     * The {0} placeholder stands for nodeDescription, as {0} in sureToRemoveThePage stands for
     * pageName.
     */
    @Default("Remove {0}")
    String removeWithParam(String nodeDescription);

    @Default("Are you sure you want to remove the page {0}?")
    String sureToRemoveThePage(String pageName);
    
}
