/*
 * Returns the view model name from TestRecordViewModelName, checked to be non-null.
 */
package com.alravan.frapp.ui.training.testRecord;

import dagger.internal.Preconditions;

public final class TestRecordViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(TestRecordViewModelName.viewModelName());
  }
}
