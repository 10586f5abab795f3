package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's AndroidNonvisibleComponent: a component with no view, bound to its form. */
public abstract class AndroidNonvisibleComponent implements Component {
   protected final Form form;

   protected AndroidNonvisibleComponent(Form form) {
      this.form = form;
   }

   public HandlesEventDispatching getDispatchDelegate() {
      return this.form;
   }
}
