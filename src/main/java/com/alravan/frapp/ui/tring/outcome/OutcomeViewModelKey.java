/*
 * Supplies the view model class name that OutcomeViewModelKeyModule.provide() returns.
 */
package com.alravan.frapp.ui.tring.outcome;

public final class OutcomeViewModelKey {
  public static String viewModelClassName() {
    return "com.alravan.frapp.ui.tring.outcome.OutcomeViewModel";
  }
}
