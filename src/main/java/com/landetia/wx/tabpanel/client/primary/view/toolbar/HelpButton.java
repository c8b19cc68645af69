/*
 * A primary tool button labelled with the localized help message and the help image that opens a
 * URL when clicked. setUrl swaps the click handler, so at most one handler added by setUrl is
 * attached at a time.
 */
package com.landetia.wx.tabpanel.client.primary.view.toolbar;

import com.google.gwt.event.shared.HandlerRegistration;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;
import com.landetia.wx.tabpanel.client.primary.PrimaryTabPanelResources;

public class HelpButton
	extends PrimaryToolButton
{
	static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;
	
	private HandlerRegistration handlerRegistration;
	private String url;
	
	public HelpButton()
	{
		super(MESSAGES.help(), PrimaryTabPanelResources.INSTANCE.help());
	}
	
	public HelpButton(String url)
	{
		this();
		setUrl(url);
	}
	
	public void setUrl(String url)
	{
		// Removes the handler for the previous URL first, so a click does not also open the old
		// address.
		if(handlerRegistration != null)
		{
			handlerRegistration.removeHandler();
		}
		
		this.url = url;
		
		// A null or empty URL leaves no URL handler attached.
		if(url != null && !url.isEmpty())
		{
			handlerRegistration = addClickHandler(WidgetUtils.openUrlHandler(url));
		}
	}
	
	public String getUrl()
	{
		return url;
	}
}
