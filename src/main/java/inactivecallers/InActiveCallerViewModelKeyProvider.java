package inactivecallers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for InActiveCallerViewModel */
public final class InActiveCallerViewModelKeyProvider implements Factory<String> {
  /** Gets the key of the associated ViewModel: InActiveCallerViewModel */
  public static String key() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.inactiveCallers.InActiveCallerViewModel");
  }

  @Override
  public String get() {
    return key();
  }
}
