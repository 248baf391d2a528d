/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot (not served by any registry here):
 * the value of one node.
 */
package com.google.firebase.database;

/**
 * No getters here, so key and value cannot be read, unlike the real snapshot.
 */
public class DataSnapshot {
  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }
}
