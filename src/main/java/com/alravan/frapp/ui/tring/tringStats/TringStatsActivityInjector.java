package com.alravan.frapp.ui.tring.tringStats;

/**
 * Injects the dependencies of {@link TringStatsActivity}.
 */
public interface TringStatsActivityInjector {
  /**
   * The stats activity's component is cast to this type for injection.
   */
  void injectActivity(TringStatsActivity activity);
}
