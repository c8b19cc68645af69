package com.landetia.wx.dialog.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.VerticalPanel;

/**
 * Stand-in for the wx framework's dialog module (stubs/): a dialog box with a message, button one
 * and, where {@link #getButtonTwoText()} gives a text, button two, which closes the dialog.
 */
public class WxMessageDialog extends DialogBox {

    private final Label message = new Label();

    public WxMessageDialog() {
        VerticalPanel contents = new VerticalPanel();
        contents.add(message);
        HorizontalPanel buttons = new HorizontalPanel();
        buttons.add(new Button("OK", new ClickHandler() {
            @Override
            public void onClick(ClickEvent event) {
                if (onButtonOneClicked()) {
                    hide();
                }
            }
        }));
        String buttonTwoText = getButtonTwoText();
        if (buttonTwoText != null) {
            buttons.add(new Button(buttonTwoText, new ClickHandler() {
                @Override
                public void onClick(ClickEvent event) {
                    hide();
                }
            }));
        }
        contents.add(buttons);
        setWidget(contents);
    }

    /** Sets the dialog's caption. */
    @Override
    public void setTitle(String title) {
        setText(title);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    /**
     * @return true when the dialog is to close
     */
    public boolean onButtonOneClicked() {
        return true;
    }

    /**
     * @return the text of button two, or null for a dialog without it
     */
    public String getButtonTwoText() {
        return null;
    }
}
