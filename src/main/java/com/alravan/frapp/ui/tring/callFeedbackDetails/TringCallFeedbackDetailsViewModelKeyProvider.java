package com.alravan.frapp.ui.tring.callFeedbackDetails;

/*
 * Supplies the key of the call feedback details view model.
 */
public final class TringCallFeedbackDetailsViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TringCallFeedbackDetailsViewModelName.provideTheKey());
  }
}
