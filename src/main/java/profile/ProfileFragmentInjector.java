/*
 * The profile fragment's members are injected through this interface; the cast fails if the
 * component does not implement it.
 */
package profile;

import app.profile.ProfileFragment;

/**
 * Implemented by the fragment component; the base of the profile tab casts its component to this type to
 * inject the fragment.
 */
public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
