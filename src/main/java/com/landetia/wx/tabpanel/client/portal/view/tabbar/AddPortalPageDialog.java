/*
 * Dialog that asks for a page name and, on OK, asks its PageController to add a one-column portal
 * page under that name. Dialogs are cached one per controller in a static map, and getInstance
 * empties the text box before each use. Showing the dialog moves focus to the text box after a
 * short delay, and Cancel only hides it.
 */
package com.landetia.wx.tabpanel.client.portal.view.tabbar;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.landetia.wx.tabpanel.client.TabPanelMessages;
import com.landetia.wx.tabpanel.client.common.TabPanelResources;
import com.landetia.wx.tabpanel.client.common.view.tabbar.TabSelection;
import com.landetia.wx.tabpanel.client.portal.PortalTabPanelCss;
import com.landetia.wx.tabpanel.client.portal.PortalTabPanelResources;
import com.landetia.wx.tabpanel.client.portal.controller.PageController;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog box for prompting user for a new portal page name
 */
public class AddPortalPageDialog extends DialogBox {

	static final PortalTabPanelCss CSS = PortalTabPanelResources.INSTANCE.css();
	static final TabPanelMessages MESSAGES = TabPanelResources.MESSAGES;

	/**
	 * Entries are added but never removed, so a controller gets the same dialog on every later
	 * call.
	 */
	static final Map<PageController, AddPortalPageDialog> INSTANCE_MAP = new HashMap<PageController, AddPortalPageDialog>();

	protected TextBox textBox;
	protected PageController pageController;
	/**
	 * Created on the first show and reused afterwards.
	 */
	protected Timer setFocusTimer;

	/**
	 * Initialize the dialog box. Use {@link #getInstance(PageController)}
	 * to obtain an instance of this dialog.
	 */
	protected AddPortalPageDialog(PageController pageController) {
		this.pageController = pageController;
		init();
	}

	private void init() {
		ensureDebugId("addPortalPageDialog");
		addStyleName(CSS.tabDialog());
		// Injects the style sheet so the tabDialog class added above has its rules applied.
		CSS.ensureInjected();
		setText(MESSAGES.addPortalPage());

		VerticalPanel dialogContents = new VerticalPanel();
		dialogContents.setSpacing(5);
		setWidget(dialogContents);

		HorizontalPanel namePanel = new HorizontalPanel();
		namePanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
		namePanel.setSpacing(5);
		namePanel.add(new Label(MESSAGES.name()));
		textBox = new TextBox();
		namePanel.add(textBox);
		dialogContents.add(namePanel);

		// Add the ok and cancel buttons at the bottom of the dialog
		HorizontalPanel buttonPanel = new HorizontalPanel();
		buttonPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);

		Button okButton = new Button(MESSAGES.ok(), new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				// Hiding first does not lose the text, because the box keeps its value until clear
				// is called.
				hide();
				// Captured by the anonymous TabSelection, which returns it as the tab name, while
				// the tab id and image stay null.
				final String tabName = textBox.getText();
				TabSelection tab = new TabSelection() {

					@Override
					public String getTabId() {
						return null;
					}

					@Override
					public String getTabName() {
						return tabName;
					}

					@Override
					public ImageResource getImage() {
						return null;
					}
				};
				// A column count of 1 makes PageController build a Page with one column of width
				// 1.0/1 = 1.0 before calling the abstract addPortalPage. The name is passed
				// exactly as typed, including empty text.
				pageController.addPortalPage(tab, 1);
			}
		});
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

	}

	@Override
	public void show() {
		super.show();

		// set the focus to the text box after the dialog is completely shown
		if(setFocusTimer == null) {
			setFocusTimer = new Timer() {
				public void run() {
					textBox.setFocus(true);
				}
			};
		}
		// Cancelling before rescheduling means that showing the dialog again within 500 ms
		// restarts the delay, so focus is set only once, 500 ms after the latest show.
		setFocusTimer.cancel();
		setFocusTimer.schedule(500);
	}

	public void clear() {
		textBox.setText("");
	}

	/**
	 * Get an instance for the given controller
	 * @param pageController
	 * @return an instance of {@link AddPortalPageDialog} for the given {@link PageController}
	 */
	public static AddPortalPageDialog getInstance(PageController pageController) {
		// The first request for a controller builds its dialog, and later requests reuse it. clear
		// runs every time, so the caller always gets an empty name box.
		if(INSTANCE_MAP.get(pageController) == null) {
			INSTANCE_MAP.put(pageController, new AddPortalPageDialog(pageController));
		}
		AddPortalPageDialog dialog = INSTANCE_MAP.get(pageController);
		dialog.clear();
		return dialog;
	}

}
