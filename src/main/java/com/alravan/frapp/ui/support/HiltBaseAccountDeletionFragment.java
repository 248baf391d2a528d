/*
 * Gives an account-deletion fragment Hilt injection. On attach it wraps the host context, then
 * casts the lazily created component to AppFragmentInjector and injects this instance, guarded by
 * a flag so it runs once. getContext and the layout inflater hand out wrapped contexts rather than
 * the raw host context. Re-attaching to a different activity is rejected.
 */
package com.alravan.frapp.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base for {@link AccountDeletionFragment} that wraps its context and injects it through Hilt. */
public abstract class HiltBaseAccountDeletionFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ContextWrapper hiltContext;
    private boolean contextIsValid;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltBaseAccountDeletionFragment() {}

    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper, and lets getContext keep returning the cached
            // wrapper after the superclass context becomes null.
            contextIsValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContext;
    // Passes on first attach, when there is no wrapper yet; after that, the wrapper's activity
    // must be this same activity or the check fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
    }

    @Override
    public Context getContext() {
      // Before the first attach the flag is still false, so a fragment with no superclass context
      // gets null rather than a wrapper.
      if (super.getContext() == null && !contextIsValid) {
        return null;
      }
      ensureContext();
      return hiltContext;
    }

    @Override
    public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock, together with the volatile field, keeps
                // concurrent first callers from creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNecessary() {
    if (!injected) {
        // Set before injecting, so whichever onAttach overload runs second does nothing; the
        // component must implement AppFragmentInjector or the cast fails.
        injected = true;
        ((AppFragmentInjector) generatedComponent()).injectAppFragment(
            (AccountDeletionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
    }
}
