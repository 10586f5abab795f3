package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's ComponentContainer: the form, or a card view, that holds views. */
public interface ComponentContainer {
   Form $form();

   void $add(View view);
}
