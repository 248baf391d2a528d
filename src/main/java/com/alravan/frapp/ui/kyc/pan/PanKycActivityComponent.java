/*
 * Declares the injection method that PanKycActivityBase.inject() calls for a PanKycActivity.
 */
package com.alravan.frapp.ui.kyc.pan;

public interface PanKycActivityComponent {
  void injectPanKycActivity(PanKycActivity arg0);
}
