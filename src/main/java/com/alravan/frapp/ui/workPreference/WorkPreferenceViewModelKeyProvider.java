/*
 * Exposes the work-preference key both as a static key method and as a Factory of String. Both
 * paths return the same literal, passed through checkNotNullFromProvides.
 */
package com.alravan.frapp.ui.workPreference;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WorkPreferenceViewModelKeyProvider implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(WorkPreferenceViewModelKey.getViewModelKeyName());
  }

  @Override
  public String get() {
    // Delegates to the static method, so either way of asking yields the same checked string.
    return key();
  }
}
