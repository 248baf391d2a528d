package com.alravan.frapp.ui.tring.coachCall;

/*
 * Supplies the key of the coach call view model.
 */
public final class CoachCallViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return jc.b_2.c(CoachCallViewModelName.provideTheKey());
  }
}
