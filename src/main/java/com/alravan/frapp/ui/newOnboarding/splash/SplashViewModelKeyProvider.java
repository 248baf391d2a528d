package com.alravan.frapp.ui.newOnboarding.splash;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for SplashViewModel */
public final class SplashViewModelKeyProvider implements Factory<String> {
  /** Gets the key of the associated ViewModel: SplashViewModel */
  public static String key() {
    // Key derived from the class name, so renaming the view model changes this key.
    return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
