/*
 * A tab controller for the secondary tab row that supplies no tab separator widget or hide style
 * and selects tabs in response to app-wide change-selected-tab events aimed at secondary tabs.
 */
package com.landetia.wx.tabpanel.client.secondary.controller;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HasWidgets;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.common.client.appeventbus.AppEventBusHolder;
import com.landetia.wx.common.client.messages.ChangeSelectedTabEvent;
import com.landetia.wx.common.client.messages.ChangeSelectedTabEventHandler;
import com.landetia.wx.tabpanel.client.common.controller.TabController;

public class SecondaryTabController
	extends TabController
{
	public SecondaryTabController(AcceptsOneWidget target, HasWidgets tabRow)
	{
		super(target, tabRow);
	}
	
	@Override
	protected Widget getTabSeparator()
	{
		return null;
	}
	
	@Override
	protected String getTabSeparatorHideStyle()
	{
		return null;
	}
	
	@Override
	protected HandlerRegistration addChangeSelectedTabEventHandler()
	{
		// Returns the bus registration so the caller can remove the handler later.
		return AppEventBusHolder.getEventBus().addHandler(ChangeSelectedTabEvent.TYPE, new ChangeSelectedTabEventHandler()
		{
			@Override
			public void changeTo(String tabId, boolean isPrimaryTab)
			{
				// Only events for secondary tabs act here, e.g. changeTo("x", false) calls
				// selectTab("x") while changeTo("x", true) is ignored.
				if(!isPrimaryTab)
				{
					selectTab(tabId);
				}
			}
		});
	}
}
