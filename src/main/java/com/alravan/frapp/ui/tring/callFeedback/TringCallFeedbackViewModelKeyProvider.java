package com.alravan.frapp.ui.tring.callFeedback;

/*
 * Supplies the key of the call feedback view model.
 */
public final class TringCallFeedbackViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return jc.b_2.c(TringCallFeedbackViewModelName.provideTheKey());
  }
}
