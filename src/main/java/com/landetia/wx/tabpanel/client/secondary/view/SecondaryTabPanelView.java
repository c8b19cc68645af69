package com.landetia.wx.tabpanel.client.secondary.view;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.SimplePanel;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.TabPanelView;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.toolbar.Menu;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelCss;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelResources;
import com.landetia.wx.tabpanel.client.secondary.controller.SecondaryTabController;
import com.landetia.wx.tabpanel.client.secondary.view.tabbar.SecondaryTabButton;
import com.landetia.wx.tabpanel.client.secondary.view.toolbar.SecondaryMenuButton;

/**
 * Secondary tab panel view.
 * 
 */
public abstract class SecondaryTabPanelView extends TabPanelView {

    /**
     * CSS applied to the Secondary tabpanel.
     */
    static final SecondaryTabPanelCss CSS = SecondaryTabPanelResources.INSTANCE.css();

    /**
     * Constructor using secondary tab panel and default visibility control.
     * 
     * @param tabContentArea
     *            container for tab content
     * @param tabPanel
     *            tab panel container displaying tab elements
     */
    public SecondaryTabPanelView(AcceptsOneWidget tabContentArea, SecondaryTabPanel tabPanel) {
        // Defaults to keeping resources while detached.
        this(tabContentArea, tabPanel, false);
    }

    /**
     * Construct new view with provided container tab panel.
     * <p>
     * Calls {@link #initButtons()} to initialize the tab and tool buttons.
     * 
     * @param tabContentArea
     *            container that will show the content of the tabs
     * @param tabPanel
     *            the container of the tab and tool bars
     * @param releaseResourcesOnDetach
     *            releases the resources when this is detached from previously
     *            attached parent and restores them on attach. Default value is
     *            false and should be acceptable in most of the cases.
     */
    public SecondaryTabPanelView(AcceptsOneWidget tabContentArea, SecondaryTabPanel tabPanel,
            boolean releaseResourcesOnDetach) {
        super(tabContentArea, tabPanel, releaseResourcesOnDetach);
        // Injects the stylesheet before initButtons runs, so buttons created there already have
        // their class rules present in the document.
        CSS.ensureInjected();
        // Runs from the constructor, so subclass overrides execute before the subclass's own
        // fields are initialised; initButtons must not depend on those fields.
        initButtons();
    }

    /**
     * Initialize the tab and tool buttons after construction with
     * {@link #addTab(TabSelection, IsWidget)} and
     * {@link #addMenuButton(Menu, String, ImageResource)} methods.
     */
    public abstract void initButtons();

    /**
     * Add a tab with secondary style sheet to the tab panel.
     * 
     * @param tab
     *            the button item for tab bar
     * @param content
     *            the content displayed in the area when tab is selected
     */
    public void addTab(TabSelection tab, IsWidget content) {
        // Wraps the tab data in a secondary-styled button; the base class pairs it with its
        // content.
        SecondaryTabButton tabButton = new SecondaryTabButton(tab);
        addTabButton(tabButton, content);
    }

    /**
     * Add a menu button to this tabpanel.
     * 
     * @param menu
     *            a menu that will be popped up when button is pressed
     * @param text
     *            description of the button for tooltip and optional label
     * @param image
     *            the button displayed on the tool button
     */
    public void addMenuButton(Menu menu, String text, ImageResource image) {
        // Uses the menu button's default debug id, so every menu button added here gets the same
        // id "secondaryTabOptions".
        addToolButton(new SecondaryMenuButton(menu, text, image));
    }

    @Override
    protected TabController createController() {
        // Builds the controller from the content area and tab bar owned by the base view, so both
        // must exist by the time the base class calls this.
        return new SecondaryTabController(getTabContentArea(), getTabBar());
    }

    @Override
    public SimplePanel createToolbarSeparator() {
        // Separator is a plain panel with no widget, styled only through the secondary separator
        // class.
        return WidgetUtils.simplePanel(null, CSS.toolButtonSeparator());
    }

}
