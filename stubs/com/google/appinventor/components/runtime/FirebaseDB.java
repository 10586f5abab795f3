package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for App Inventor's FirebaseDB. The Firebase server can't be had here, so one store for
 * the whole process, keyed by bucket and tag, holds the values and is shared by every FirebaseDB.
 */
public class FirebaseDB extends AndroidNonvisibleComponent {
   private static final Map<String, Object> store = new HashMap<>();
   private String bucket = "";

   public FirebaseDB(ComponentContainer container) {
      super(container.$form());
   }

   public void ProjectBucket(String bucket) {
      this.bucket = bucket;
   }

   public void StoreValue(String tag, Object value) {
      store.put(this.bucket + '/' + tag, value);
   }

   /** Raises GotValue with the tag's value, or valueIfTagNotThere. */
   public void GetValue(String tag, Object valueIfTagNotThere) {
      // GotValue comes synchronously here; App Inventor's waits for Firebase.
      EventDispatcher.dispatchEvent(this, "GotValue", tag, store.getOrDefault(this.bucket + '/' + tag, valueIfTagNotThere));
   }
}
