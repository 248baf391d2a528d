/*
 * Holds the view model class name returned by SessionViewModelKeyModule.provide().
 */
package com.alravan.frapp.ui.tring.session;

public final class SessionViewModelKey {
  public static String viewModelClassName() {
    return "com.alravan.frapp.ui.tring.session.SessionViewModel";
  }
}
