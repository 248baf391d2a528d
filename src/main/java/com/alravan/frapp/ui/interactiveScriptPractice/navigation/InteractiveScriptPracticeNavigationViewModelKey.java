package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

import jc.b_2;

import sd.a_2;

public final class InteractiveScriptPracticeNavigationViewModelKey implements a_2 {
  public static String getViewModelKey() {
     // Derived only from the class name string, so any change to that string changes this key.
     return b_2.c(InteractiveScriptPracticeNavigationViewModelName.getViewModelClassName());
  }
}
