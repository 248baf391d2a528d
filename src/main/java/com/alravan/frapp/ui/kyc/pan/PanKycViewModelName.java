/*
 * Supplies the fully qualified PanKycViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.kyc.pan;

public final class PanKycViewModelName {
  public static String className() {
    return "com.alravan.frapp.ui.kyc.pan.PanKycViewModel";
  }
}
