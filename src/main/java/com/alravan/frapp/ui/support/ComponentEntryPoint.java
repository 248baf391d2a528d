/*
 * Cast target for the generated component when HiltBaseFaqFragment injects a FaqFragment.
 */
package com.alravan.frapp.ui.support;

public interface ComponentEntryPoint {
    void inject(FaqFragment fragment);
}
