/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.editProfile;

public interface EditProfileActivityInjector {
  void inject(EditProfileActivity activity);
}
