package com.alravan.frapp.ui.tring.tringCall;

/**
 * Implemented by the fragment component to inject a TringCallFragment.
 */
public abstract interface TringCallBottomSheetInjector {
    /**
     * Injects members into the given bottom sheet.
     * @param fragment the {@code TringCallFragment} to inject.
     */
   void injectBottomSheet(TringCallFragment fragment);
}
