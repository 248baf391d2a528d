/*
 * HiltBaseSupportOptionsFragment calls it on the generated component to inject a
 * SupportOptionsFragment.
 */
package com.alravan.frapp.ui.support;

public interface SupportOptionsFragmentInjector {

    void injectSupportOptionsFragment(SupportOptionsFragment supportOptionsFragment);

}
