package com.alravan.frapp.ui.interactiveScriptPractice.progress;

import jc.b_2;

import sd.a_2;

public final class InteractiveScriptPracticeProgressViewModelKey implements a_2 {
  public static String getViewModelKey() {
     // The key comes only from the class name, so renames change it.
     return b_2.c(InteractiveScriptPracticeProgressViewModelName.getViewModelClassName());
  }
}
