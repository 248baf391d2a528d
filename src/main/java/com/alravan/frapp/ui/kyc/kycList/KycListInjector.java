/*
 * Injection entry point that KycListBaseActivity's component is cast to.
 */
package com.alravan.frapp.ui.kyc.kycList;

public interface KycListInjector {
  void injectKycActivity(KycActivity activity);
}
