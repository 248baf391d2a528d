package com.alravan.frapp.ui.newOnboarding.login;

import jc.b_2;

/** Provides the key for LoginViewModel */
public final class LoginViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: LoginViewModel */
  public static String get() {
    // Key derived from the class name, so renaming the view model changes this key.
    return b_2.c(LoginViewModelClassName.getClassName());
  }
}
