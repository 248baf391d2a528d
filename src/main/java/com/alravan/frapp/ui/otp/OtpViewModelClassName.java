package com.alravan.frapp.ui.otp;

/** Helper that gives the classname of the ViewModel: OTPViewModel */
public final class OtpViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: OTPViewModel */
  public static String getClassName() {
    // Note the upper-case OTP; it must match the class name exactly.
    return "com.alravan.frapp.ui.otp.OTPViewModel";
  }
}
