package profile;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for ProfileViewModel */
public final class ProfileViewModelKey implements Factory<String> {
  /** Gets the key of the associated ViewModel: ProfileViewModel */
  public static String key() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.profile.ProfileViewModel");
  }

  @Override
  public String get() {
    return key();
  }
}
