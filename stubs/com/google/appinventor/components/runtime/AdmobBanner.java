package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the AdMob banner: no ad network and no ad content, an empty view. LoadAd
 * raises AdLoaded on the main looper, as a finished load would.
 */
public class AdmobBanner extends AndroidViewComponent {
   public AdmobBanner(ComponentContainer container) {
      super(container, new FrameLayout(container.$form()));
   }

   public void LoadAd() {
      new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
   }

   public void Visible(boolean visible) {
      this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }
}
