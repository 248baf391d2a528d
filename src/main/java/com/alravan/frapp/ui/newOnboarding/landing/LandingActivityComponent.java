/*
 * Declares the injection method that LandingActivityBase.inject() calls for a LandingActivity.
 */
package com.alravan.frapp.ui.newOnboarding.landing;

public interface LandingActivityComponent {
  void injectLandingActivity(LandingActivity arg0);
}
