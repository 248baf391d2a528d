/*
 * Returns a fixed package-qualified name ending in WorkPreferenceViewModel.
 */
package com.alravan.frapp.ui.workPreference;

public final class WorkPreferenceViewModelKey {
  public static String getViewModelKeyName() {
    return "com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel";
  }
}
