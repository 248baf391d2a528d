/*
 * The component injects the session start sheet's members through this method; the base's cast
 * fails unless the component implements it.
 */
package sessiondetail;

import app.session.SessionStartBottomSheetFragment;

/**
 * Implemented by the fragment component; the base of the session start sheet casts its component to this type to
 * inject the fragment.
 */
public interface SessionDetailFragmentInjector {
  void injectSessionStartBottomSheetFragment(SessionStartBottomSheetFragment sessionStartBottomSheetFragment);
}
