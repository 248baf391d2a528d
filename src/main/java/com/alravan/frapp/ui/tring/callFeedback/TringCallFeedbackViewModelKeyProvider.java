package com.alravan.frapp.ui.tring.callFeedback;

/*
 * Supplies the key of the call feedback view model.
 */
public final class TringCallFeedbackViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TringCallFeedbackViewModelName.provideTheKey());
  }
}
