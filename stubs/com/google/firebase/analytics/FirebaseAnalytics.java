/*
 * Stand-in for Firebase Analytics (not served by any registry here); nothing is collected.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  /** The event is dropped; there is no analytics backend here. */
  public void logEvent(String name, Bundle params) {
  }
}
