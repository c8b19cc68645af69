package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.portal.PortalTabPanelCss;
import com.landetia.wx.tabpanel.client.portal.PortalTabPanelResources;
import com.landetia.wx.tabpanel.client.portal.controller.PrimaryPageController;

/**
 * Dialog box for prompting user for a new tabbed page name
 */
public class AddTabbedPageDialog extends DialogBox {

	static final PortalTabPanelCss CSS = PortalTabPanelResources.INSTANCE.css();
	static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;

	/**
	 * A single dialog is shared by all controllers, so the first controller passed stays bound for
	 * good.
	 */
	static AddTabbedPageDialog instance;

	protected ExtendedTextBox textBox;
	protected PrimaryPageController pageController;
	protected Timer setFocusTimer;
	protected Button okButton;

	/**
	 * Initialize the dialog box. Use {@link #getInstance(PrimaryPageController)}
	 * to obtain an instance of this dialog.
	 */
	protected AddTabbedPageDialog(PrimaryPageController pageController) {
		this.pageController = pageController;
		init();
	}

	private void init() {
		ensureDebugId("addTabbedPageDialog");
		addStyleName(CSS.tabDialog());
		CSS.ensureInjected();
		setText(MESSAGES.addTabbedPage());

		VerticalPanel dialogContents = new VerticalPanel();
		dialogContents.setSpacing(5);
		setWidget(dialogContents);

		HorizontalPanel namePanel = new HorizontalPanel();
		namePanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
		namePanel.setSpacing(5);
		namePanel.add(new Label(MESSAGES.name()));
		textBox = new ExtendedTextBox();
		textBox.ensureDebugId("TabbedPage-TextBox");
		namePanel.add(textBox);
		dialogContents.add(namePanel);

		// Add the ok and cancel buttons at the bottom of the dialog
		HorizontalPanel buttonPanel = new HorizontalPanel();
		buttonPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);

		okButton = new Button(MESSAGES.ok(), new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				// A true result means the page was added; otherwise the dialog stays open so the
				// name can be corrected.
				if(pageController.addTabbedPage(textBox.getText())) {
					hide();
				}
			}
		});
		// OK stays disabled until the text change handler sees a non empty name.
		okButton.setEnabled(false);
		okButton.ensureDebugId("TabbedPage-OkButton");
		buttonPanel.add(okButton);
		Button cancelButton = new Button(MESSAGES.cancel(), new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				hide();
			}
		});
		buttonPanel.add(cancelButton);

		dialogContents.add(buttonPanel);
		dialogContents.setCellHorizontalAlignment(buttonPanel, HasHorizontalAlignment.ALIGN_CENTER);
		setWidth("100%");

		textBox.addTextChangeEventHandler(new TextChangeEventHandler() {

			@Override
			public void onTextChange(TextChangeEvent event) {
				// Only empty text disables OK, so a name made of spaces still enables it.
				okButton.setEnabled(!textBox.getText().isEmpty());
			}

		});
	}

	@Override
	public void show() {
		super.show();

		// set the focus to the text box after the dialog is completely shown
		if(setFocusTimer == null) {
			setFocusTimer = new Timer() {
				@Override
				public void run() {
					textBox.setFocus(true);
				}
			};
		}
		// Repeated shows push the focus call back. Only the last one fires, 500 ms later.
		setFocusTimer.cancel();
		setFocusTimer.schedule(500);
	}

	public void clear() {
		textBox.setText("");
		// This resets the button too, because setText fires no key or paste event for the handler
		// to catch.
		okButton.setEnabled(false);
	}

	/**
	 * Get the shared instance; the controller is only used when it is first created
	 * @param pageController
	 * @return the instance of {@link AddTabbedPageDialog}
	 */
	public synchronized static AddTabbedPageDialog getInstance(PrimaryPageController pageController) {
		// This lazy creation is not guarded by the parameter, so later controllers are ignored.
		if(instance == null) {
			instance = new AddTabbedPageDialog(pageController);
		}
		instance.clear();
		return instance;
	}

}
