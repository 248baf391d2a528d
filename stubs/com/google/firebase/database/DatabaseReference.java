/*
 * Stand-in for the Firebase Realtime Database's DatabaseReference (not served by any registry
 * here). A listener gets the node's current value once, on the main thread, as the real client
 * does on attach; the empty in-memory tree has no value, and no server sends changes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
  private final String path;
  private final List<ValueEventListener> listeners = new ArrayList<>();

  DatabaseReference(String path) {
    this.path = path;
  }

  public DatabaseReference child(String name) {
    // The name is not checked here, while the real child throws on characters such as '.' or '#'.
    return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    listeners.add(listener);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listeners.contains(listener)) {
        listener.onDataChange(new DataSnapshot(path, null));
      }
    });
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    listeners.remove(listener);
  }
}
