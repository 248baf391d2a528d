/*
 * Returns the Aadhaar view model's class name, checked non-null, as its key.
 */
package com.alravan.frapp.ui.kyc.aadhar;

import dagger.internal.Preconditions;

public final class AadhaarKycViewModelKey {
  public static String getViewModelKey() {
     return Preconditions.checkNotNullFromProvides(AadhaarKycViewModelName.getViewModelClassName());
  }
}
