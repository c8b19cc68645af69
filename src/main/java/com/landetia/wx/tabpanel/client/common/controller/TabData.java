package com.landetia.wx.tabpanel.client.common.controller;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabButton;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;

/**
 * Per-tab state held by TabController: selection key, button, lazy loader, cached contents,
 * enabled flag and the button's click registration.
 */
public class TabData
{
    /** Tab data. */
    private TabSelection tab;

    /** Tab button. */
    private TabButton button;

    /** Tab contents loader. */
    private WidgetLoader loader;

    /** Loaded tab contents, null if content is not loaded. */
    private IsWidget contents;

    /**
     * TabController sets this to true when it adds the tab; a disabled tab is skipped when
     * choosing a selection.
     */
    private boolean enabled;

    /**
     * Registration of the button click handler; removeTab and removeTabs remove it.
     */
    private HandlerRegistration handlerRegistration;

    /**
     * @return the tab
     */
    public TabSelection getTab()
    {
        return this.tab;
    }

    /**
     * @param tab
     *            the tab to set
     */
    public void setTab(final TabSelection tab)
    {
        this.tab = tab;
    }

    /**
     * @return the button
     */
    public TabButton getButton()
    {
        return this.button;
    }

    /**
     * @param button
     *            the button to set
     */
    public void setButton(final TabButton button)
    {
        this.button = button;
    }

    /**
     * @return the loader
     */
    public WidgetLoader getLoader()
    {
        return this.loader;
    }

    /**
     * @param loader
     *            the loader to set
     */
    public void setLoader(final WidgetLoader loader)
    {
        this.loader = loader;
    }

    /**
     * @return the contents
     */
    public IsWidget getContents()
    {
        return this.contents;
    }

    /**
     * @param contents
     *            the contents to set
     */
    public void setContents(final IsWidget contents)
    {
        this.contents = contents;
    }

    /**
     * @return the enabled
     */
    public boolean isEnabled()
    {
        return this.enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public void setEnabled(final boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * @return the handlerRegistration
     */
    public HandlerRegistration getHandlerRegistration()
    {
        return this.handlerRegistration;
    }

    /**
     * @param handlerRegistration
     *            the handlerRegistration to set
     */
    public void setHandlerRegistration(final HandlerRegistration handlerRegistration)
    {
        this.handlerRegistration = handlerRegistration;
    }
}
