package tringfragments;

import app.talmeno.TalmeNoFragment;

/**
 * Interface that the fragment component is cast to before the jobs history fragment is injected.
 */
public interface TringFragmentInjector {
  void injectTalmeNoFragment(TalmeNoFragment talmeNoFragment);
}
