/*
 * Provides the MainHomeViewModel class-name key statically through key() and as a Dagger Factory
 * whose get() returns the same.
 */
package com.alravan.frapp.ui.home;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainHomeViewModelKeyProvider implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(
        MainHomeViewModelName.getViewModelClassName()
        );
  }

  @Override
  public String get() {
    return key();
  }
}
