package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plain stand-in for the AdMob interstitial: no ad network and no ad content. LoadAd raises
 * AdLoaded on the main looper, as a finished load would; ShowAd logs that the ad was shown.
 */
public class AdmobInterstitial extends AndroidNonvisibleComponent {
   public AdmobInterstitial(ComponentContainer container) {
      super(container.$form());
   }

   public void LoadAd() {
      new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
   }

   public void ShowAd() {
      Log.i("AdmobInterstitial", "interstitial ad shown");
   }
}
