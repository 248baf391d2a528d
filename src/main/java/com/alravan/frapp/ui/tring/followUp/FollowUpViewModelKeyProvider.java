package com.alravan.frapp.ui.tring.followUp;

/*
 * Supplies the key of the follow-up view model.
 */
public final class FollowUpViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return jc.b_2.c(FollowUpViewModelName.provideTheKey());
  }
}
