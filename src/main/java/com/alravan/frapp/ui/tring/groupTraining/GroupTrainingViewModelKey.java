/*
 * Fixed class name string that GroupTrainingViewModelKeyModule.provide() passes on.
 */
package com.alravan.frapp.ui.tring.groupTraining;

public final class GroupTrainingViewModelKey {
  public static String viewModelClassName() {
    return "com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel";
  }
}
