package com.landetia.wx.tabpanel.client.secondary.view.toolbar;

import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.tabpanel.client.common.view.toolbar.ToolButton;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelCss;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelResources;

/**
 * Tool button for the secondary tab panel.
 * 
 */
public class SecondaryToolButton extends ToolButton {

    /**
     * Resources for this tab panel.
     */
    protected static final SecondaryTabPanelCss CSS = SecondaryTabPanelResources.INSTANCE.css();

    /**
     * Create new button.
     * 
     * @param text
     *            tooltip and optional description displayed as text
     * @param image
     *            a small image displayed on the button
     */
    public SecondaryToolButton(String text, ImageResource image) {
        // Derives the debug id from the text, so "Zoom" gives "Zoom-button"; buttons with equal
        // text get equal ids.
        this(text, image, text + "-button"); //$NON-NLS-1$
    }

    /**
     * Create new button.
     * 
     * @param text
     *            tooltip and optional description displayed as text
     * @param image
     *            a small image displayed on the button
     * @param debugId
     *            name for automation test
     */
    public SecondaryToolButton(String text, ImageResource image, String debugId) {
        super(text, image);
        // Applied after the base constructor has built the widget, so the id lands on the finished
        // element.
        ensureDebugId(debugId);
    }

    /**
     * Shares the toolbar image-text and button class names with SecondaryMenuButton, so both
     * button kinds look alike in the secondary toolbar.
     */
    @Override
    public String getImageTextStyle() {
        return CSS.toolButtonImageText();
    }

    @Override
    public String getNoImageToolButtonStyle() {
        return CSS.noImageToolButton();
    }

    @Override
    public String getToolButtonStyle() {
        return CSS.toolButton();
    }

}
