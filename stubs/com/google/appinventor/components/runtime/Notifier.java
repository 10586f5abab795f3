package com.google.appinventor.components.runtime;

import android.widget.Toast;

/** Stand-in for App Inventor's Notifier: ShowAlert is a Toast. */
public class Notifier extends AndroidNonvisibleComponent {
   public Notifier(ComponentContainer container) {
      super(container.$form());
   }

   public void ShowAlert(String notice) {
      Toast.makeText(this.form, notice, Toast.LENGTH_SHORT).show();
   }
}
