/*
 * Declares the member-injection call that fills in a HomeFragment's dependencies.
 */
package com.alravan.frapp.ui.home;

public interface HomeFragmentEntryPoint {
  void injectHomeFragment(HomeFragment homeFragment);
}
