package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's Form: the Activity of a screen. It lays out its components one under
 * another, runs the screen's $define and then raises Initialize; the back key raises BackPressed.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   /** The intent extra that carries the start value from one screen to the next. */
   public static final String ARGUMENT_NAME = "APP_INVENTOR_START";
   private LinearLayout layout;

   protected void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      this.$define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public abstract void $define();

   /** Goes back only when no BackPressed handler took the key. */
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK && EventDispatcher.dispatchEvent(this, "BackPressed")) {
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   public Form $form() {
      return this;
   }

   public void $add(View view) {
      this.layout.addView(view);
   }

   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void switchFormWithStartValue(String screenName, Object value) {
      // Sent as String.valueOf text, so 40 comes back as "40"; App Inventor's JSON-encodes and
      // decodes the value.
      this.startActivity(new Intent().setClassName(this, this.getPackageName() + "." + screenName).putExtra(ARGUMENT_NAME, String.valueOf(value)));
   }

   /** The value the screen was opened with, "" when none. */
   public Object getStartValue() {
      String value = this.getIntent().getStringExtra(ARGUMENT_NAME);
      return value == null ? "" : value;
   }

   public void finishActivity() {
      this.finish();
   }
}
