package com.alravan.frapp.ui.interactiveScriptPractice.list;

import jc.b_2;

import sd.a_2;

public final class InteractiveScriptPracticeListViewModelKey implements a_2 {
  public static String getViewModelKey() {
     // The key is derived only from the class name, so it changes whenever that string changes.
     return b_2.c(InteractiveScriptPracticeListViewModelName.getViewModelClassName());
  }
}
