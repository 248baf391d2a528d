package profile;

import app.profile.ProfileFragment;

/**
 * Interface that the fragment component is cast to before the profile fragment is injected.
 */
public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
