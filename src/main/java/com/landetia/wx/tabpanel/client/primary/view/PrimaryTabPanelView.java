/*
 * Abstract base for primary-style tab panel views, fitting the shared TabPanelView with
 * primary-themed tab buttons, tool buttons, separators and controller. The constructor injects the
 * primary stylesheet and then calls initButtons, where a subclass adds its tabs and tools through
 * addTab, addMenuButton and addHelpButton. Each add method wraps its arguments in a primary button
 * and hands that button to the inherited addTabButton or addToolButton.
 */
package com.landetia.wx.tabpanel.client.primary.view;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.SimplePanel;
import com.landetia.wx.tabpanel.client.common.controller.TabController;
import com.landetia.wx.tabpanel.client.common.view.TabPanelView;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.common.view.toolbar.Menu;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelCss;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;
import com.landetia.wx.tabpanel.client.primary.controller.PrimaryTabController;
import com.landetia.wx.tabpanel.client.primary.view.tabbar.PrimaryTabButton;
import com.landetia.wx.tabpanel.client.primary.view.toolbar.HelpButton;
import com.landetia.wx.tabpanel.client.primary.view.toolbar.PrimaryMenuButton;

public abstract class PrimaryTabPanelView
	extends TabPanelView
{
	static final PrimaryTabPanelCss CSS = PrimaryTabPanelResources.INSTANCE.css();
	
	public PrimaryTabPanelView(AcceptsOneWidget tabContentArea, PrimaryTabPanel tabPanel)
	{
		this(tabContentArea, tabPanel, false);
	}
	
	public PrimaryTabPanelView(
		AcceptsOneWidget tabContentArea,
		PrimaryTabPanel tabPanel,
		boolean releaseResourcesOnDetach)
	{
		super(tabContentArea, tabPanel, releaseResourcesOnDetach);
		
		// Injected before initButtons, so the class names the new buttons carry already have their
		// rules in the page.
		CSS.ensureInjected();
		
		// Called from this constructor, so a subclass's override runs before that subclass's own
		// field initializers and constructor body, and any fields it reads there are still unset.
		initButtons();
	}
	
	public abstract void initButtons();
	
	public void addTab(TabSelection tab, IsWidget content)
	{
		PrimaryTabButton tabButton = new PrimaryTabButton(tab);
		addTabButton(tabButton, content);
	}
	
	public void addMenuButton(Menu menu, String text, ImageResource image)
	{
		addToolButton(new PrimaryMenuButton(menu, text, image));
	}
	
	public void addHelpButton(String url)
	{
		addToolButton(new HelpButton(url));
	}
	
	@Override
	protected TabController createController()
	{
		return new PrimaryTabController(getTabContentArea(), getTabBar());
	}
	
	@Override
	public SimplePanel createToolbarSeparator()
	{
		return WidgetUtils.simplePanel(null, CSS.toolButtonSeparator());
	}
}
