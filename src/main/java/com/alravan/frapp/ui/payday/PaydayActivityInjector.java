package com.alravan.frapp.ui.payday;

/**
 * A helper to inject the Activity: PaydayActivity
 */
public interface PaydayActivityInjector {
  /**
   * Fills the injected fields of the given PaydayActivity.
   */
  void injectPaydayActivity(PaydayActivity paydayActivity);
}
