package com.alravan.frapp.ui.kyc.aadhar;

import jc.b_2;

import sd.a_2;

public final class AadhaarKycViewModelKey implements a_2 {
  public static String getViewModelKey() {
     // Derived from the class name alone, so it follows any change to that string.
     return b_2.c(AadhaarKycViewModelName.getViewModelClassName());
  }
}
