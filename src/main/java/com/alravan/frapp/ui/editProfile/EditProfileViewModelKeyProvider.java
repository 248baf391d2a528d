package com.alravan.frapp.ui.editProfile;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class EditProfileViewModelKeyProvider implements ViewModelKeyProvider {
  public EditProfileViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as its only
   * input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(EditProfileViewModelKeys.viewModelClassName());
  }
}
