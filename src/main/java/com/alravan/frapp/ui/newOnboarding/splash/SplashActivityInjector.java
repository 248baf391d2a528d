package com.alravan.frapp.ui.newOnboarding.splash;

/**
 * A helper to inject the Activity: SplashActivity
 */
public interface SplashActivityInjector {
  /**
   * Fills the injected fields of the given SplashActivity.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
