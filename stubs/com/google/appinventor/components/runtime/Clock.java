package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for App Inventor's Clock: running from the start, it raises Timer on the main looper every TimerInterval ms. */
public class Clock extends AndroidNonvisibleComponent implements Runnable {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private int interval = 1000;

   public Clock(ComponentContainer container) {
      super(container.$form());
      this.handler.postDelayed(this, this.interval);
   }

   public void TimerInterval(int interval) {
      this.interval = interval;
      this.handler.removeCallbacks(this);
      this.handler.postDelayed(this, interval);
   }

   public void run() {
      this.handler.postDelayed(this, this.interval);
      EventDispatcher.dispatchEvent(this, "Timer");
   }
}
