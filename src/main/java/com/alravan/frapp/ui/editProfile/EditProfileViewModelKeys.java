package com.alravan.frapp.ui.editProfile;

public final class EditProfileViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link EditProfileViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here
    // too.
    return "com.alravan.frapp.ui.editProfile.EditProfileViewModel";
  }
}
