/*
 * The component injects the project list fragment's members through this method; the base class's
 * cast requires the component to implement it.
 */
package projectlist;

import ui.tring.projectlist.TeleProjectListFragment;

/**
 * Implemented by the fragment component; the base of the project list tab casts its component to this type to
 * inject the fragment.
 */
public interface ProjectListFragmentInjector {
  void injectTeleProjectListFragment(TeleProjectListFragment teleProjectListFragment);
}
