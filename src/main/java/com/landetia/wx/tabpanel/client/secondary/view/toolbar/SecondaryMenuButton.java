package com.landetia.wx.tabpanel.client.secondary.view.toolbar;

import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.tabpanel.client.common.view.toolbar.Menu;
import com.landetia.wx.tabpanel.client.common.view.toolbar.MenuButton;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelCss;
import com.landetia.wx.tabpanel.client.secondary.SecondaryTabPanelResources;

/**
 * Menu button for the secondary tabpanel.
 * 
 */
public class SecondaryMenuButton extends MenuButton {

    /**
     * Resources for this tab panel.
     */
    private static final SecondaryTabPanelCss CSS = SecondaryTabPanelResources.INSTANCE.css();

    /**
     * Create new button.
     * 
     * @param menu
     *            a menu that pops up when the button is pressed
     * @param text
     *            tooltip and optional description displayed as text
     * @param image
     *            a small image displayed as a button
     */
    public SecondaryMenuButton(Menu menu, String text, ImageResource image) {
        // Every button created through this constructor shares the fixed debug id
        // "secondaryTabOptions", so tests cannot tell two such buttons apart.
        this(menu, text, image, "secondaryTabOptions");
    }

    /**
     * Create new button.
     * 
     * @param menu
     *            a menu that pops up when the button is pressed
     * @param text
     *            tooltip and optional description displayed as text
     * @param image
     *            a small image displayed as a button
     * @param debugId
     *            name for automation test
     */
    public SecondaryMenuButton(Menu menu, String text, ImageResource image, String debugId) {
        super(menu, text, image);
        // Set after the base constructor so the id lands on the finished widget element.
        ensureDebugId(debugId);
    }

    /**
     * Style getters return class names from the secondary stylesheet; they take effect only once
     * that stylesheet is injected.
     */
    @Override
    public String getImageTextStyle() {
        return CSS.toolButtonImageText();
    }

    @Override
    public String getNoImageToolButtonStyle() {
        return CSS.noImageToolButton();
    }

    /**
     * The popup uses its own secondary class, separate from the button's styles.
     */
    @Override
    public String getPopupMenuStyle() {
        return CSS.menuPopup();
    }

    @Override
    public String getToolButtonStyle() {
        return CSS.toolButton();
    }

}
