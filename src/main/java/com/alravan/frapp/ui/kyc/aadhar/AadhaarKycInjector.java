/*
 * Injection entry point that the Aadhaar base activity's component is cast to.
 */
package com.alravan.frapp.ui.kyc.aadhar;

public interface AadhaarKycInjector {
  void injectAadhaarKycActivity(AadhaarKycActivity activity);
}
