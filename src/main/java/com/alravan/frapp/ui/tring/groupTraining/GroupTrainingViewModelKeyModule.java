package com.alravan.frapp.ui.tring.groupTraining;

public final class GroupTrainingViewModelKeyModule implements sd.a_2 {
  /**
   * Passes the class name through jc.b_2.c, and the result is what gets provided.
   */
  public static String provide() {
    return jc.b_2.c(GroupTrainingViewModelKey.viewModelClassName());
  }
}
