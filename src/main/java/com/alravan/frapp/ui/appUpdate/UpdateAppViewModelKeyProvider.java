/*
 * Supplies the view model's class-name string through static key() and as a Dagger Factory whose
 * get() delegates to it; a null value throws.
 */
package com.alravan.frapp.ui.appUpdate;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UpdateAppViewModelKeyProvider implements Factory<String> {
  public UpdateAppViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(UpdateAppViewModelKeys.viewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
