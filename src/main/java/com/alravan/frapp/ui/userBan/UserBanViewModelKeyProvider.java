/*
 * Provides the user-ban key as a Factory of String. The static key method and get both return the
 * same literal, checked non-null by checkNotNullFromProvides.
 */
package com.alravan.frapp.ui.userBan;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class UserBanViewModelKeyProvider implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(UserBanViewModelKey.getViewModelKeyName());
  }

  @Override
  public String get() {
    // Delegates to key, so injection and direct static calls give an identical string.
    return key();
  }
}
