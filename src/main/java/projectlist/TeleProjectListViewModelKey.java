/*
 * Returns a fixed class-name string as the view-model key; checkNotNullFromProvides returns a
 * non-null literal unchanged.
 */
package projectlist;

import dagger.internal.Preconditions;

/**
 * Key of the project list view model of the explore tab. The key is the view model's class name, so it must match that class exactly.
 */
public final class TeleProjectListViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides("com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel");
  }
}
