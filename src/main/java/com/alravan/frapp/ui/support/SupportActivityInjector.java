/*
 * Called by HiltBaseActivity on the generated component to inject a SupportActivity.
 */
package com.alravan.frapp.ui.support;

public interface SupportActivityInjector {
    void injectSupportActivity(SupportActivity supportActivity);
}
