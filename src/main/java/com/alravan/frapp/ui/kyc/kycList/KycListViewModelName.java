/*
 * Holds the KycViewModel fully qualified class name as a literal.
 */
package com.alravan.frapp.ui.kyc.kycList;

public final class KycListViewModelName {
  public static String getViewModelClassName() {
     return "com.alravan.frapp.ui.kyc.kycList.KycViewModel";
  }
}
