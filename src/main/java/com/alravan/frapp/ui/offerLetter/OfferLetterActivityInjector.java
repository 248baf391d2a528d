package com.alravan.frapp.ui.offerLetter;

/**
 * A helper to inject the Activity: OfferLetterActivity
 */
public interface OfferLetterActivityInjector {
  /**
   * Fills the injected fields of the given OfferLetterActivity.
   */
  void injectOfferLetterActivity(OfferLetterActivity offerLetterActivity);
}
