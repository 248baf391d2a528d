/*
 * Holds the fully qualified GetPaidViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.getpaid;

public final class GetPaidViewModelName {
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.getpaid.GetPaidViewModel";
  }
}
