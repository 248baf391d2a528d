package com.alravan.frapp.ui.payday;

/** Helper that gives the classname of the ViewModel: PaydayViewModel */
public final class PaydayViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: PaydayViewModel */
  public static String getClassName() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return "com.alravan.frapp.ui.payday.PaydayViewModel";
  }
}
