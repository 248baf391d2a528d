package com.alravan.frapp.ui.training.testRecord;

import jc.b_2;

import sd.a_2;

/**
 * The key comes from the name string, so both must stay in step.
 */
public final class TestRecordViewModelKey implements a_2 {
  public static String viewModelKey() {
    return b_2.c(TestRecordViewModelName.viewModelName());
  }
}
