package com.alravan.frapp.ui.newOnboarding.splash;

import jc.b_2;

/** Provides the key for SplashViewModel */
public final class SplashViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: SplashViewModel */
  public static String get() {
    // Key derived from the class name, so renaming the view model changes this key.
    return b_2.c(SplashViewModelClassName.getClassName());
  }
}
