package com.alravan.frapp.ui.workPreference;

import jc.b_2;

public final class WorkPreferenceViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return b_2.c(WorkPreferenceViewModelKey.getViewModelKeyName());
  }
}
