/*
 * Declares the injection method that FormActivityBase.inject() calls for a FormActivity.
 */
package com.alravan.frapp.ui.newOnboarding.form;

public interface FormActivityComponent {
  void injectFormActivity(FormActivity arg0);
}
