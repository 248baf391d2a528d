/*
 * Called by HiltBaseQueryFragment on the generated component to inject a QueryFragment.
 */
package com.alravan.frapp.ui.support;

public interface QueryFragmentInjector {
    void injectQueryFragment(QueryFragment queryFragment);
}
