package com.alravan.frapp.ui.tring.coachCall;

/*
 * Supplies the key of the coach call view model.
 */
public final class CoachCallViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoachCallViewModelName.provideTheKey());
  }
}
