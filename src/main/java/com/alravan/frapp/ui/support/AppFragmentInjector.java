/*
 * Implemented by the generated component; HiltBaseAccountDeletionFragment calls it to inject an
 * AccountDeletionFragment.
 */
package com.alravan.frapp.ui.support;

public interface AppFragmentInjector {
    void injectAppFragment(AccountDeletionFragment accountDeletionFragment);
}
