/*
 * Declares the injection method that PanKycBottomSheetBase.inject() calls for a
 * PanCardUploadFragment.
 */
package com.alravan.frapp.ui.kyc.pan;

public interface PanKycBottomSheetComponent {
  void injectPanCardUploadFragment(PanCardUploadFragment uiFragment);
}
