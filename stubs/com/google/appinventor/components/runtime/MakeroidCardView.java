package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for Kodular's card view: a clickable container whose click raises Click. */
public class MakeroidCardView extends AndroidViewComponent implements ComponentContainer, View.OnClickListener {
   public MakeroidCardView(ComponentContainer container) {
      super(container, new LinearLayout(container.$form()));
      ((LinearLayout) this.view).setOrientation(LinearLayout.VERTICAL);
      this.view.setOnClickListener(this);
   }

   public Form $form() {
      return this.container.$form();
   }

   public void $add(View child) {
      ((LinearLayout) this.view).addView(child);
   }

   public void onClick(View view) {
      EventDispatcher.dispatchEvent(this, "Click");
   }
}
