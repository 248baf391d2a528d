package projectlist;

import ui.tring.projectlist.TeleProjectListFragment;

/**
 * Interface that the fragment component is cast to before the project list fragment is injected.
 */
public interface ProjectListFragmentInjector {
  void injectTeleProjectListFragment(TeleProjectListFragment teleProjectListFragment);
}
