package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's Button: an Android button whose click raises Click. */
public class Button extends AndroidViewComponent implements View.OnClickListener {
   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      this.view.setOnClickListener(this);
   }

   public void onClick(View view) {
      EventDispatcher.dispatchEvent(this, "Click");
   }

   public void Text(String text) {
      ((android.widget.Button) this.view).setText(text);
   }
}
