/*
 * Returns a constant class-name string as a view-model map key; checkNotNullFromProvides throws
 * only on null, so the literal passes through unchanged.
 */
package inactivecallers;

import dagger.internal.Preconditions;

/**
 * Key of InActiveCallerViewModel in the view-model key set of the activity component. The key is the view model's class name, so it must match that class exactly.
 */
public final class InActiveCallerViewModelKeyProvider {
  public static String key() {
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.inactiveCallers.InActiveCallerViewModel");
  }
}
