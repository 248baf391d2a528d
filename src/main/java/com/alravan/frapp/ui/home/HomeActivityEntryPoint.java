/*
 * Declares the member-injection call that fills in a HomeActivity's dependencies.
 */
package com.alravan.frapp.ui.home;

public interface HomeActivityEntryPoint {
  void injectHomeActivity(HomeActivity homeActivity);
}
