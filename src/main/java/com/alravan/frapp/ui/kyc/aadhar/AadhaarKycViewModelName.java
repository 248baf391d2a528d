/*
 * Holds the Aadhaar view model's fully qualified class name as a literal.
 */
package com.alravan.frapp.ui.kyc.aadhar;

public final class AadhaarKycViewModelName {
  public static String getViewModelClassName() {
     return "com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel";
  }
}
