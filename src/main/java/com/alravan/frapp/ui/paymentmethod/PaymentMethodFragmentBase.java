package com.alravan.frapp.ui.paymentmethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ic.c_2;
import ic.d_2;

/**
 * Base for the payment method bottom sheet that wraps its context and injects the fragment once.
 */
public abstract class PaymentMethodFragmentBase extends BottomSheetDialogFragment implements ic.b_2 {
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapping;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    PaymentMethodFragmentBase() {}


    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, since any later attach must reuse the same wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.E(), this);
            disableContextWrapping = dagger.hilt.android.flags.FragmentGetContextFix.a(
                    super.E());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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
    public void D0(Activity activity) {
        super.D0(activity);

        ContextWrapper wrapper = contextWrapper;
        // A retained fragment that reattaches to a new activity would keep a wrapper bound to the
        // old one, so this check fails rather than injecting against a stale component.
        c_2.c(wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        // Both attach overloads call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((PaymentMethodFragmentInjector) j()).
                    injectPaymentMethodFragment((PaymentMethodFragment) d_2.a(this));
        }
    }

    @Override
    public Context E() {
        // Returns null before attach unless wrapping is disabled, matching the framework behaviour
        // of a detached fragment.
        if (super.E() == null && !disableContextWrapping) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void E0(Context context) {
        super.E0(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater Q0(Bundle savedInstanceState) {
        // The inflater is wrapped too, so views inflated by this fragment can also obtain injected
        // dependencies.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.Q0(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
