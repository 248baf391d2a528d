/*
 * Supplies the view model's class-name string, both statically via key() and as a Dagger Factory
 * whose get() delegates to it; null throws.
 */
package com.alravan.frapp.ui.editProfile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EditProfileViewModelKeyProvider implements Factory<String> {
  public EditProfileViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModelKeys.viewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
