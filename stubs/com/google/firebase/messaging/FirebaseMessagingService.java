/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry
 * here): a plain Service whose callbacks the app overrides; no push server delivers to it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The real class's other callbacks, such as onDeletedMessages, are absent.
 */
public abstract class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
