/*
 * Stand-in for Cloud Firestore's DocumentReference (not served by any registry here): reads the
 * in-memory store of FirebaseFirestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
  private final FirebaseFirestore store;
  private final String path;

  DocumentReference(FirebaseFirestore store, String path) {
    this.store = store;
    this.path = path;
  }

  public Task<DocumentSnapshot> get() {
    synchronized (store) {
      // Unlike the real get, the returned task is already complete.
      return Tasks.forResult(new DocumentSnapshot(store.documents.get(path)));
    }
  }
}
