package com.landetia.wx.tabpanel.client.common.controller;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.HasSelectionHandlers;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HasWidgets;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabButton;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Keeps the tab buttons in tabRow and the selected tab's contents in target in step; tabRow holds
 * buttons interleaved with separators, so row order is button, separator, button and so on.
 */
public abstract class TabController implements HasSelectionHandlers<TabSelection>
{
    private final AcceptsOneWidget target;

    private final HasWidgets tabRow;

    /**
     * Evaluated during field initialization, before the subclass constructor runs, so
     * getTabSeparator must not depend on subclass fields; null here disables all separator
     * handling for the lifetime of the controller.
     */
    private final boolean showSeparator = getTabSeparator() != null;

    private static final Logger logger = Logger.getLogger(TabController.class.getName());
    
    private final List<TabData> tabDataList = new ArrayList<TabData>();

    private final EventBus eventBus = new SimpleEventBus();

    private final List<HandlerRegistration> handlerRegistrations = new ArrayList<HandlerRegistration>();

    // NOTE this is the member variable that stores the currently selected tabData.
    private TabData selectedTab;

    public TabController(
            final AcceptsOneWidget target,
            final HasWidgets tabRow)
    {
        this.target = target;
        this.tabRow = tabRow;
        // Kept in handlerRegistrations so releaseResources removes it along with selection
        // handlers.
        this.handlerRegistrations.add(addChangeSelectedTabEventHandler());
    }

    /**
     * Returns a widget that will be used as a tab separator. Separators are
     * added between tabs.
     * 
     * @return tab separator
     */
    protected abstract Widget getTabSeparator();

    /**
     * Returns css style name that will be used to hide tab separators between tabs.
     * 
     * @return css style name for separator-less tab
     */
    protected abstract String getTabSeparatorHideStyle();
    
    /**
     * Add a new tab with given contents
     * 
     * @param tab
     *            data for tab
     * @param button
     *            tab button
     * @param contents
     *            tab contents
     */
    public void addTab(
            final TabSelection tab,
            final TabButton button,
            final IsWidget contents)
    {
        addTab(tab, button, null, contents);
    }
    
    /**
     * Add a new tab that is loaded using a loader
     * 
     * @param tab
     *            data for tab
     * @param button
     *            tab button
     * @param loader
     *            control that loads tab contents
     */
    public void addTab(
            final TabSelection tab,
            final TabButton button,
            final WidgetLoader loader)
    {
        addTab(tab, button, loader, null);
    }
    
    /**
     * Add a new tab without contents
     * 
     * @param tab
     *            data for tab
     * @param button
     *            tab button
     */
    public void addTab(
            final TabSelection tab,
            final TabButton button)
    {
        addTab(tab, button, null, null);
    }

    /**
     * Add a new tab. Depending on parameters a new tab is added to header only, or to header and body.
     * 
     * @param tab
     *            data for tab
     * @param button
     *            tab button
     * @param loader
     *            control that loads tab contents
     * @param contents
     *            contents to be shown if tab is selected, or null if
     *            the loader is to be used
     */
    private void addTab(
            final TabSelection tab,
            final TabButton button,
            final WidgetLoader loader,
            final IsWidget contents)
    {
        final TabData tabData = new TabData();
        tabData.setTab(tab);
        tabData.setButton(button);
        tabData.setLoader(loader);
        tabData.setContents(contents);
        tabData.setEnabled(true);
        // Added before the count check below, so the first tab sees a count of 1 and gets no
        // leading separator.
        this.tabDataList.add(tabData);
        tabData.setHandlerRegistration(button.addClickHandler(new ClickHandler()
        {
            @Override
            public void onClick(final ClickEvent event)
            {
                // Clicks go straight to doSelectTab, which ignores the click when the tab is
                // disabled.
                doSelectTab(tabData);
            }
        }));
        
        // insert separator if needed
        if (this.showSeparator && getTabCount() > 1)
        {
            // The separator goes before the new button, so with three tabs the row is button,
            // separator, button, separator, button.
            this.tabRow.add(getTabSeparator());
        }
        
        // using tab id for debugging
        if (tabData.getTab().getTabId() != null)
        {
            button.setDebugId(tabData.getTab().getTabId());
        }
        
        // add the button
        this.tabRow.add(button.asWidget());
    }

    
    /**
     * Remove a tab from header and body <b>without selecting another one</b>
     * 
     * @param tabSelection tab that should be removed
     */
    public void removeTabWithoutSelectingNewOne(final TabSelection tabSelection)
    {
        removeTab(tabSelection, false);
    }

    /**
     * Remove a tab from header and body.
     * 
     * @param tabSelection
     *            tab that should be removed
     */
    public void removeTab(final TabSelection tabSelection)
    {
        removeTab(tabSelection, true);
    }

    /**
     * Remove a tab from header and body (if there is one)
     * 
     * @param tabSelection
     *            tab that should be removed
     */
    private void removeTab(final TabSelection tabSelection, final boolean selectNewTab)
    {
        // Unknown or null selections are ignored, leaving the row and the selection unchanged.
        final TabData data = findTab(tabSelection);
        if (data == null)
        {
            return;
        }

        // removing tab from the row
        Widget lastWidget = null;
        // lastWidget tracks the widget just before the button, which is the separator belonging to
        // this tab unless the tab is first.
        for (Iterator<Widget> it = this.tabRow.iterator(); it.hasNext();)
        {
            final Widget widget = it.next();
            if (widget != data.getButton())
            {
                lastWidget = widget;
                continue;
            }

            it.remove();
            data.getHandlerRegistration().removeHandler();

            // Must run before the tab is removed from tabDataList, since it locates neighbours by
            // the removed tab's index.
            final TabData newSelection = getNewTabSelection(data);
            
            this.tabDataList.remove(data);

            // remove separator
            if (this.showSeparator)
            {
                // A non-first tab drops the separator before it; the first tab has none before it,
                // so the one after it is removed instead.
                if (lastWidget != null)
                {
                    this.tabRow.remove(lastWidget);
                }
                else if (it.hasNext())
                {
                    it.next();
                    it.remove();
                }
            }

            if (selectNewTab)
            {
                // newSelection may be null when the last tab was removed, which clears the target
                // and fires a null selection; a disabled neighbour gives way to the first enabled
                // tab, or to none.
                doSelectTab(newSelection != null && !newSelection.isEnabled() ? findFirstEnabledTab() : newSelection);
            }
            break;
        }
        // Runs even when nothing was selected anew, so the hidden-separator styles follow the
        // current selection.
        updateVisibleSeparators(this.selectedTab);
    }

    /**
     * Prefers the tab to the left; falls back to the right one only for the first tab. For tabs A,
     * B, C, removing B gives A and removing A gives B; a sole tab gives null.
     */
    private TabData getNewTabSelection(final TabData removedTab)
    {
        final int i = this.tabDataList.indexOf(removedTab);
        TabData newSelection = null;
        if (i > 0)
        {
            newSelection = this.tabDataList.get(i - 1);
        }
        else if (i < this.tabDataList.size() - 1)
        {
            newSelection = this.tabDataList.get(i + 1);
        }
        return newSelection;
    }

    /**
     * A null argument clears the selection; a disabled tab leaves the current selection and
     * contents untouched.
     */
    private void doSelectTab(final TabData tabData)
    {
        // a disabled tab can't be selected
        if (tabData != null && !tabData.isEnabled())
        {
            return;
        }
        
        this.selectedTab = tabData;

        if (tabData != null)
        {
            tabData.getButton().setSelected(true);
        }

        for (TabData t : this.tabDataList)
        {
            // The selected tab is skipped here because its button was already set selected above.
            if (t.equals(tabData))
            {
                continue;
            }

            t.getButton().setSelected(false);
        }

        updateVisibleSeparators(tabData);

        if (tabData != null)
        {
            if (this.target != null)
            {
                IsWidget widget = tabData.getContents();
                if (widget == null && tabData.getLoader() != null)
                {
                    // Loaded only on first selection and cached in contents, so later selections
                    // reuse the same widget without calling the loader again.
                    widget = tabData.getLoader().load();
                    tabData.setContents(widget);
                }

                this.target.setWidget(widget);
            }
            
            notifyTabSelection(tabData.getTab());
        }
        else
        {
            if (this.target != null)
            {
                this.target.setWidget(null);
            }

            notifyTabSelection(null);
        }
    }

    protected void notifyTabSelection(final TabSelection tabData)
    {
        SelectionEvent.fire(this, tabData);
    }

    /**
     * Hides the separators on both sides of the selected button so the selected tab looks joined
     * to its neighbours; any earlier hide style is cleared first.
     */
    private void updateVisibleSeparators(final TabData tabData)
    {
        if (tabData == null || !this.showSeparator)
        {
            return;
        }

        for (Widget widget : this.tabRow)
        {
            widget.removeStyleName(getTabSeparatorHideStyle());
        }

        Widget lastWidget = null;
        for (Iterator<Widget> it = this.tabRow.iterator(); it.hasNext();)
        {
            final Widget widget = it.next();
            if (widget != tabData.getButton())
            {
                lastWidget = widget;
            }
            else
            {
                if (lastWidget != null)
                {
                    lastWidget.addStyleName(getTabSeparatorHideStyle());
                }

                if (it.hasNext())
                {
                    // The widget after the button is its trailing separator, if any.
                    final Widget w = it.next();
                    w.addStyleName(getTabSeparatorHideStyle());
                }
                break;
            }
        }
    }

    /**
     * Get number of tabs in current entity.
     * 
     * @return number of tabs
     */
    public int getTabCount()
    {
        return this.tabDataList.size();
    }

    /**
     * Set selected tab.
     * 
     * @param tabSelection the tab that is to be selected
     */
    public void selectTab(final TabSelection tabSelection)
    {
        TabData tabData = findTab(tabSelection);
        
        // load the first available (enabled) tab if tab is not found or is disabled
        if (tabData == null || !tabData.isEnabled())
        {
            // Falls back to the first enabled tab, or null when none is enabled, so selection
            // never lands on a disabled tab.
            tabData = findFirstEnabledTab();
        }
        
        doSelectTab(tabData);
    }

    /**
     * Look for the tab data of the given tab.
     * 
     * @param tabSelection TabSelection to search for
     * @return found TabData
     */
    private TabData findTab(final TabSelection tabSelection)
    {
        for (TabData tabData : this.tabDataList)
        {
            if (tabData.getTab().equals(tabSelection))
            {
                return tabData;
            }
        }
        return null;
    }

    /**
     * Set selected tab.
     * 
     * @param id String id of the tab that is to be selected
     */
    public void selectTab(final String id)
    {
        // Matches on tab id rather than on TabSelection equality.
        TabData tabData = findTab(id);
        
        // load the first available (enabled) tab if id is null or tab is disabled
        if (tabData == null || !tabData.isEnabled())
        {
            tabData = findFirstEnabledTab();
        }
        
        doSelectTab(tabData);
    }
    
    /**
     * Look for the tab that has the given String id.
     * 
     * @param idToLookFor String id
     * @return TabData corresponding to the String id
     */
    private TabData findTab(final String idToLookFor)
    {
        // case when id was not provided means there is no matching tab
        if (idToLookFor == null)
        {
            return null;
        }
        
        for (TabData tabData : this.tabDataList)
        {
            if (idToLookFor.equals(tabData.getTab().getTabId()))
            {
                logger.info("found matching tab");
                return tabData;
            }
        }
        return null;
    }

    /**
     * Check if tab with given name already exists.
     * 
     * @param tabName name of tab
     * @return true if there is already a tab with entered name, false otherwise
     */
    public boolean hasTabWithName(final String tabName)
    {
        for (final TabData tabData : this.tabDataList)
        {
            // A tab whose name is null throws here; the comparison is case-sensitive.
            if (tabData.getTab().getTabName().equals(tabName))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Helper method to find first enabled tab from this tab panel.
     * 
     * @return the first enabled tab, or null if none is enabled
     */
    private TabData findFirstEnabledTab()
    {
        for (final  TabData tabData : this.tabDataList)
        {
            if (tabData.isEnabled())
            {
                return tabData;
            }
        }
        return null;
    }

    /**
     * Get tab button of given tab, or null if not found.
     * 
     * @param tab
     *            tab whose button to return
     * @return tab button of given tab, or null if not found
     */
    public TabButton getTabButton(final TabSelection tab)
    {
        final TabData data = findTab(tab);
        return data == null ? null : data.getButton();
    }

    /**
     * Get tab content widget of given tab, or null if not found.
     * 
     * @param tab
     *            tab whose contents to return
     * @return tab contents, or null if not found or no contents is available
     */
    public IsWidget getTabContents(final TabSelection tab)
    {
        final TabData data = findTab(tab);
        return data == null ? null : data.getContents();
    }

    /**
     * Get selected tab
     * 
     * @return selected tab, or null if no tab is selected
     */
    public TabSelection getSelectedTab()
    {
        return this.selectedTab == null ? null : this.selectedTab.getTab();
    }

    /**
     * Get contents of selected tab.
     * 
     * @return selected tab contents, or null if no tab is selected or contents are not available.
     */
    public IsWidget getSelectedTabContent()
    {
        return this.selectedTab == null ? null : this.selectedTab.getContents();
    }

    /**
     * Update details of a tab. If tab isn't found, nothing happens.
     * 
     * @param oldTab Tab to update
     * @param newTab new tab data
     */
    public void updateTab(final TabSelection oldTab, final TabSelection newTab)
    {
        final TabData data = findTab(oldTab);
        if (data != null)
        {
            data.setTab(newTab);
            data.getButton().update(newTab);
        }
    }

    /**
     * Removes all tabs and tab contents
     */
    public void removeTabs()
    {
        // Clears buttons and separators together before per-tab cleanup.
        this.tabRow.clear();
        for (final TabData tabData : this.tabDataList)
        {
            // Every tab's click registration is removed; only tabs with loaded contents have
            // contents to detach.
            tabData.getHandlerRegistration().removeHandler();
            if (tabData.getContents() != null)
            {
                tabData.getContents().asWidget().removeFromParent();
                tabData.setContents(null);
            }
        }

        this.tabDataList.clear();
        this.selectedTab = null;
    }

    /**
     * Access map of loaded tab contents. Use this to get a list of all loaded
     * tab contents. To get the contents of a specific tab, use
     * {@link #getTabContents(TabSelection)}.
     * <p>
     * The contents of the returned map may not reflect subsequent changes in the tab management. Also, updating the map will not result in corresponding
     * updates in tab management.
     * 
     * @return list of tab contents of loaded tabs
     * @see #getTabContents(TabSelection)
     */
    public Map<TabSelection, IsWidget> getTabContentMap()
    {
        // A new map on each call, built only from tabs whose contents are loaded.
        Map<TabSelection, IsWidget> tabContentMap = new HashMap<TabSelection, IsWidget>();
        for (TabData tabData : this.tabDataList)
        {
            if (tabData.getContents() != null)
            {
                tabContentMap.put(tabData.getTab(), tabData.getContents());
            }
        }
        return tabContentMap;
    }
    
    /**
     * Registers a selection handler to this tab model.
     * 
     * @param handler selection handler
     */
    public HandlerRegistration addSelectionHandler(final SelectionHandler<TabSelection> handler)
    {
        final HandlerRegistration registration = this.eventBus.addHandler(SelectionEvent.getType(), handler);
        // Stored so releaseResources can remove it later.
        this.handlerRegistrations.add(registration);
        return registration;
    }

    /**
     * Fires a GWT event on *this* instance of TabController
     * 
     * @param event
     *            event to be fired
     */
    public void fireEvent(final GwtEvent<?> event)
    {
        // Events go through the controller's own bus, so only handlers added via
        // addSelectionHandler receive them.
        this.eventBus.fireEvent(event);
    }
    
    /**
     * Sets tab enabled or disabled
     * 
     * @param tab TabData corresponding to the tab whose 
     * enabled/disabled state should be changed
     * @param enabled flag indicating if the tab should be or enabled or disabled
     */
    public void setEnabled(final TabSelection tab, final boolean enabled)
    {
        final TabData tabData = findTab(tab);
        if (tabData != null)
        {
            tabData.setEnabled(enabled);
            tabData.getButton().setEnabled(enabled);
            
            // do the selection again if no tab is selected
            // or the selected tab is disabled
            if (this.selectedTab == null || 
                this.selectedTab.isEnabled() == false)
            {
                // getSelectedTab may return a disabled tab or null; selectTab then falls back to
                // the first enabled tab, or clears the selection when none is enabled.
                selectTab(this.getSelectedTab());
            }
        }
    }

    /**
     * Returns {@link HandlerRegistration} of event handler responsible for changing selected tab page.
     * 
     * @return {@link HandlerRegistration} of event handler responsible for changing selected tab page
     */
    protected abstract HandlerRegistration addChangeSelectedTabEventHandler();

    /**
     * Release all resources (eventBus, tabData...).
     */
    public void releaseResources()
    {
        // Tabs go first because removeTabs still needs their click registrations; then every
        // stored handler is removed.
        removeTabs();
        for (final HandlerRegistration handlerRegistration : this.handlerRegistrations)
        {
            handlerRegistration.removeHandler();
        }
        this.handlerRegistrations.clear();
    }
}
