package com.alravan.frapp.ui.newOnboarding.login;

/**
 * A helper to inject the Activity: LoginActivity
 */
public interface LoginActivityInjector {
  /**
   * Fills the injected fields of the given LoginActivity.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
