/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (not served by any registry here): a document's
 * fields, mapped onto a class with Gson.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import java.util.Map;

public class DocumentSnapshot {
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  public <T> T toObject(Class<T> type) {
    if (data == null) {
      return null;
    }
    Gson gson = new Gson();
    // Gson fills fields directly, whereas the real mapper also uses setters.
    return gson.fromJson(gson.toJsonTree(data), type);
  }
}
