/*
 * The component injects TalmeNoFragment's members here; the base's cast requires the component to
 * implement it.
 */
package tringfragments;

import app.talmeno.TalmeNoFragment;

/**
 * Implemented by the fragment component; the base of TalmeNoFragment casts its component to
 * this type to inject the fragment.
 */
public interface TringFragmentInjector {
  void injectTalmeNoFragment(TalmeNoFragment talmeNoFragment);
}
