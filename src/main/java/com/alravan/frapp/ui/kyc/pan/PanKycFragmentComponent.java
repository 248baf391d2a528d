/*
 * Declares the injection method that PanKycBottomSheetFragmentBase.inject() calls for a
 * PanKycFragment.
 */
package com.alravan.frapp.ui.kyc.pan;

public interface PanKycFragmentComponent {
  void injectPanKycFragment(PanKycFragment arg0);
}
