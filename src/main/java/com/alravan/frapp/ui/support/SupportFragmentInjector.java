/*
 * Called by HiltBaseSupportFragment on the generated component to inject a SupportFragment.
 */
package com.alravan.frapp.ui.support;

public interface SupportFragmentInjector {

    void injectSupportFragment(SupportFragment supportFragment);

}
