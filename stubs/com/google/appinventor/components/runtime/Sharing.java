package com.google.appinventor.components.runtime;

import android.content.Intent;

/** Stand-in for App Inventor's Sharing: hands a message to the apps that take ACTION_SEND. */
public class Sharing extends AndroidNonvisibleComponent {
   public Sharing(ComponentContainer container) {
      super(container.$form());
   }

   public void ShareMessage(String message) {
      Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
      this.form.startActivity(Intent.createChooser(send, null));
   }
}
