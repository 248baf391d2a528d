/*
 * Supplies the view model's class-name string, both statically via key() and as a Dagger Factory
 * whose get() delegates to it; null throws.
 */
package com.alravan.frapp.ui.callerMatched;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CallerMatchedViewModelKeyProvider implements Factory<String> {
  public CallerMatchedViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(CallerMatchedViewModelKeys.viewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
