/*
 * Stand-in for the Firebase Realtime Database (not served by any registry here): an in-memory tree
 * in this process, empty at start; no database server is reached.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  /**
   * Unlike the real call, needs no FirebaseApp.
   */
  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference("");
  }
}
