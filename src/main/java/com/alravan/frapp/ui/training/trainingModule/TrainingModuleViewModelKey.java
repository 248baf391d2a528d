package com.alravan.frapp.ui.training.trainingModule;

/**
 * The key is derived from the name string, so a renamed class needs the string changed too.
 */
public final class TrainingModuleViewModelKey implements sd.a_2 {
  public static String viewModelKey() {
    return jc.b_2.c(TrainingModuleViewModelName.viewModelName());
  }
}
