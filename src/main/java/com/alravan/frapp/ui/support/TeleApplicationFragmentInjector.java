/*
 * Called by HiltBaseTeleApplicationFragment on the generated component to inject a
 * TeleApplicationFragment.
 */
package com.alravan.frapp.ui.support;

public interface TeleApplicationFragmentInjector {
    void injectTeleApplicationFragment(TeleApplicationFragment teleApplicationFragment);
}
