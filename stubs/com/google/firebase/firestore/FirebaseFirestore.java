/*
 * Stand-in for Cloud Firestore (not served by any registry here): an in-memory document store in
 * this process, empty at start; no Firestore server is reached.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
  final Map<String, Map<String, Object>> documents = new HashMap<>();

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public DocumentReference document(String path) {
    return new DocumentReference(this, path);
  }
}
