/*
 * Stand-in for the Firebase Realtime Database's DatabaseError (not served by any registry here);
 * the in-memory tree never fails, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {}
