/*
 * Returns the view model's class name as its map key; checkNotNullFromProvides hands the non-null
 * literal straight back.
 */
package talmeno;

import dagger.internal.Preconditions;

/**
 * Key of TalmeNoViewModel in the view-model key set of the activity component. The key is the view model's class name, so it must match that class exactly.
 */
public final class TalmeNoViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel");
  }
}
