/*
 * Returns the fully qualified class name of the test record view model.
 */
package com.alravan.frapp.ui.training.testRecord;

public final class TestRecordViewModelName {
  public static String viewModelName() {
    return "com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel";
  }
}
