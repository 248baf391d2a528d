/*
 * Gives this bottom-sheet dialog fragment Hilt field injection. Both onAttach overloads first
 * build a context wrapper tied to this fragment. They then inject once through the lazily created
 * FragmentComponentManager, whose component is cast to PaymentMethodFragmentInjector. getContext
 * returns that wrapper instead of the host context, and onGetLayoutInflater wraps the inflater's
 * context the same way, so both resolve through this fragment's component. Hilt's fragment
 * view-model factory wraps the framework default.
 */
package com.alravan.frapp.ui.paymentmethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentMethodFragmentBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on the first attach from the host context and never replaced, because
     * initializeContextWrapper only assigns it while it is null; the check in onAttach(Activity)
     * relies on this.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from a Hilt flag on the host context. When it is true, getContext keeps returning the
     * wrapper even after the framework context has become null.
     */
    private boolean disableContextWrapping;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    PaymentMethodFragmentBase() {}


    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Runs under the lock after a second null check, so at most one manager is
                    // built per fragment.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to, because the wrapper and the injected members stay bound to
        // the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((PaymentMethodFragmentInjector) generatedComponent()).
                    injectPaymentMethodFragment((PaymentMethodFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once the framework context is null, for example after detach, this returns null rather
        // than the wrapper from the earlier attachment, unless the flag disables that.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call builds a fresh wrapper around the framework inflater's context, so inflated
        // views see this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
