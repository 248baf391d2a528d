/*
 * Stand-in for Firebase Crashlytics (not served by any registry here); it only keeps the
 * collection switch, nothing is reported.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  private boolean collectionEnabled;

  /**
   * Needs no initialised FirebaseApp, unlike the real getInstance.
   */
  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
