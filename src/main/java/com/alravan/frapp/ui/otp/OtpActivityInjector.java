package com.alravan.frapp.ui.otp;

/**
 * A helper to inject the Activity: OTPActivity
 */
public interface OtpActivityInjector {
  /**
   * Fills the injected fields of the given OTPActivity.
   */
  void injectOtpActivity(OTPActivity oTPActivity);
}
