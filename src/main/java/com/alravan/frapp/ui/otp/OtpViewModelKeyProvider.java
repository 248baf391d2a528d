package com.alravan.frapp.ui.otp;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for OTPViewModel */
public final class OtpViewModelKeyProvider implements Factory<String> {
  /** Gets the key of the associated ViewModel: OTPViewModel */
  public static String key() {
    // Key derived from the class name, so renaming the view model changes this key.
    return Preconditions.checkNotNullFromProvides(OtpViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
