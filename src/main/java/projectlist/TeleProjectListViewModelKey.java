package projectlist;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/** Provides the key for TringProjectListViewModel */
public final class TeleProjectListViewModelKey implements Factory<String> {
  /** Gets the key of the associated ViewModel: TringProjectListViewModel */
  public static String key() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel");
  }

  @Override
  public String get() {
    return key();
  }
}
