/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served by any registry here).
 * Holds one registration token per process; there is no push server behind it.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private String token;

  /**
   * Needs no initialised FirebaseApp, unlike the real getInstance.
   */
  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** A new token is made on first use and after deleteToken. */
  public synchronized Task<String> getToken() {
    if (token == null) {
      token = UUID.randomUUID().toString();
    }
    return Tasks.forResult(token);
  }

  public synchronized Task<Void> deleteToken() {
    token = null;
    return Tasks.forResult(null);
  }
}
