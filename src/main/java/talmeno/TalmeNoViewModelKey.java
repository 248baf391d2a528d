package talmeno;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for TalmeNoViewModel */
public final class TalmeNoViewModelKey implements Factory<String> {
  /** Gets the key of the associated ViewModel: TalmeNoViewModel */
  public static String key() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel");
  }

  @Override
  public String get() {
    return key();
  }
}
