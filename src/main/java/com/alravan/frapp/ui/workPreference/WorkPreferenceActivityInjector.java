package com.alravan.frapp.ui.workPreference;

/**
 * Injects the dependencies of {@link WorkPreferenceActivity}.
 */
public interface WorkPreferenceActivityInjector {
  /**
   * The work preference activity's component is cast to this type for injection.
   */
  void injectActivity(WorkPreferenceActivity activity);
}
