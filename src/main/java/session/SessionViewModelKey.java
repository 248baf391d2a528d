/*
 * Returns the string key under which the component registers the view model; the literal cannot be
 * null, so the check returns it unchanged.
 */
package session;

import dagger.internal.Preconditions;

/**
 * Key of the project details view model; the component lists it in that view model's place. The key is the view model's class name, so it must match that class exactly.
 */
public final class SessionViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel");
  }
}
