package com.landetia.wx.tabpanel.client.common.view.toolbar;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.PushButton;
import com.landetia.wx.tabpanel.client.common.view.WidgetUtils;

/**
 * Abstract button class for common button operations
 */
public abstract class ToolButton extends PushButton {
	
	public ToolButton(String text) {
		this(text, null);
	}
	
	public ToolButton(String text, ImageResource image) {
		// With an image, the layout comes from WidgetUtils using getImageTextStyle, and the no
		// image style is not added.
		if(image != null) {
			// text on the right of the image
			getUpFace().setHTML(WidgetUtils.horizontalImageTextHtml(getImageTextStyle(), image, text));
			
		} else {			
			// The text is inserted as raw HTML without escaping, so markup in the text gets
			// rendered.
			getUpFace().setHTML("<span>" + text + "</span>");
			addStyleName(getNoImageToolButtonStyle());
		}
		
		// These abstract style getters run from the constructor, before subclass fields are set,
		// so they must not depend on those fields.
		addStyleName(getToolButtonStyle());
	}
	
	/** @return css style used to format the image text from the ToolButton 
	 * 			when the ToolButton contains an image */
	public abstract String getImageTextStyle();
	
	/** @return css style used to format the base properties from the ToolButton */
	public abstract String getToolButtonStyle();

	/** @return css style used to format the ToolButton when the ToolButton contains NO image */
	public abstract String getNoImageToolButtonStyle();
}
