/*
 * Static helpers for building widget content: an image-and-text HTML snippet from a SafeHtml
 * template, a styled wrapper panel, the same HTML or text on all six faces of a CustomButton, and
 * a click handler that opens a URL in a new window.
 */
package com.landetia.wx.tabpanel.client.common.view;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.client.SafeHtmlTemplates;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.CustomButton;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * Utilities for creation of some widgets
 *
 */
public abstract class WidgetUtils
{
   private static final WidgetTemplates TEMPLATES = GWT.create( WidgetTemplates.class );

   interface WidgetTemplates extends SafeHtmlTemplates
   {
      /**
       * The outer span takes the CSS class, then the image HTML, then the text in its own inner
       * span; String arguments are HTML-escaped by SafeHtmlTemplates.
       */
      @Template("<span class=\"{0}\">{1}<span>{2}</span></span>")
      SafeHtml horizontalImageText( String imageTextCss, SafeHtml imageHtml, String text );
   }

   public static SafeHtml horizontalImageTextHtml( String imageTextCss, ImageResource image, String text )
   {
      // The image becomes SafeHtml, so the template inserts it without escaping.
      SafeHtml imageHtml = AbstractImagePrototype.create( image ).getSafeHtml();
      return TEMPLATES.horizontalImageText( imageTextCss, imageHtml, text );
   }

   public static SimplePanel simplePanel( Widget w, String css )
   {
      SimplePanel panel = new SimplePanel();
      panel.setStyleName( css );
      panel.setWidget( w );
      return panel;
   }

   /**
    * Sets html for all six button states.
    */
   public static void setButtonHtml( CustomButton button, SafeHtml html )
   {
      // All six faces are set, so the button shows the same content whether up, down, hovering or
      // disabled.
      button.getUpFace().setHTML( html );
      button.getUpDisabledFace().setHTML( html );
      button.getUpHoveringFace().setHTML( html );
      button.getDownFace().setHTML( html );
      button.getDownDisabledFace().setHTML( html );
      button.getDownHoveringFace().setHTML( html );
   }

   public static void setButtonText( CustomButton button, String text )
   {
      // Plain text counterpart of setButtonHtml, covering the same six faces.
      button.getUpFace().setText( text );
      button.getUpDisabledFace().setText( text );
      button.getUpHoveringFace().setText( text );
      button.getDownFace().setText( text );
      button.getDownDisabledFace().setText( text );
      button.getDownHoveringFace().setText( text );
   }

   /**
    * Click handler for opening a web page on a separate tab
    */
   public static ClickHandler openUrlHandler( final String url )
   {
      return new ClickHandler()
      {
         @Override
         public void onClick( ClickEvent event )
         {
            // The "_blank" target opens a new window or tab, and the empty features string asks
            // for no special window options.
            Window.open( url, "_blank", "" );
         }
      };
   }
}
