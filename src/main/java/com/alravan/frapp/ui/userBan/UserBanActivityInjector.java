package com.alravan.frapp.ui.userBan;

/**
 * Injects the dependencies of {@link UserBanActivity}.
 */
public interface UserBanActivityInjector {
  /**
   * The ban activity's component is cast to this type for injection.
   */
  void injectActivity(UserBanActivity activity);
}
