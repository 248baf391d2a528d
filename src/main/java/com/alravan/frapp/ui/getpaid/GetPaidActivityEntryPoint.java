/*
 * Declares the single member-injection call for GetPaidActivity instances.
 */
package com.alravan.frapp.ui.getpaid;

public interface GetPaidActivityEntryPoint {
  void injectGetPaidActivity(GetPaidActivity getPaidActivity);
}
