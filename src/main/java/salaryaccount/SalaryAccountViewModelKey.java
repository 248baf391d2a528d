package salaryaccount;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for SalaryAccountViewModel */
public final class SalaryAccountViewModelKey implements Factory<String> {
  /** Gets the key of the associated ViewModel: SalaryAccountViewModel */
  public static String key() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel");
  }

  @Override
  public String get() {
    return key();
  }
}
