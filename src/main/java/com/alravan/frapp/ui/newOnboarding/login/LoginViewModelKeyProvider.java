package com.alravan.frapp.ui.newOnboarding.login;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for LoginViewModel */
public final class LoginViewModelKeyProvider implements Factory<String> {
  /** Gets the key of the associated ViewModel: LoginViewModel */
  public static String key() {
    // Key derived from the class name, so renaming the view model changes this key.
    return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
