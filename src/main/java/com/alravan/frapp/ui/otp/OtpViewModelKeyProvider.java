package com.alravan.frapp.ui.otp;

import jc.b_2;

/** Provides the key for OTPViewModel */
public final class OtpViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: OTPViewModel */
  public static String get() {
    // Key derived from the class name, so renaming the view model changes this key.
    return b_2.c(OtpViewModelClassName.getClassName());
  }
}
