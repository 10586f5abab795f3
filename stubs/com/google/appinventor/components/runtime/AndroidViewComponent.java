package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's AndroidViewComponent: a component shown as a view in its container. */
public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   protected final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.container = container;
      this.view = view;
      container.$add(view);
   }

   public View getView() {
      return this.view;
   }

   public HandlesEventDispatching getDispatchDelegate() {
      return this.container.$form();
   }
}
