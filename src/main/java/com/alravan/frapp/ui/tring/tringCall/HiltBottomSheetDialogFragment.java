/*
 * Base for a bottom-sheet dialog fragment that gives its code a component-aware context and
 * injects the concrete TringCallFragment subclass once. On attach, ensureComponentContext wraps
 * the base context in a context tied to this fragment and records the fix-disabled flag.
 * injectIfNeeded then casts the lazily built component to TringCallBottomSheetInjector and
 * injects. getContext and onGetLayoutInflater hand out wrapped contexts, and view models default
 * to the Hilt fragment factory. The constructor is package-private, so subclasses must live in
 * this package.
 */
package com.alravan.frapp.ui.tring.tringCall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper built from the base context and this fragment; created lazily.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the first base context. It only
     * turns true together with building componentContext, so when it is true getContext can return
     * the cached wrapper after detach.
     */
    private boolean hasHiltParent;

    /**
     * Volatile so that the double-checked creation below hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    public final FragmentComponentManager getComponentManager() {
        // The unlocked read avoids the lock once the manager exists, and the locked re-check stops
        // two threads from both creating one.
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the fallback check on the base context allowed it.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Reached when attached, or when the flag is true. In the second case the wrapper already
        // exists and this call changes nothing.
        ensureComponentContext();
        return componentContext;
    }

    HiltBottomSheetDialogFragment() {
    }

    private void ensureComponentContext() {
        // Built once and cached. Later attaches reuse the same wrapper, which is why
        // onAttach(Activity) checks that it still resolves to the new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Rejects re-attachment to a different activity, then prepares the context and injects.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Example: attached to activity A, then detached and attached to activity B, the cached
        // wrapper still resolves to A, so the check fails with the message below. A first attach
        // passes because componentContext is still null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check but still injects. The injected flag stops a
        // fragment that goes through both overloads from being injected twice.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the superclass inflater so that views inflated for this fragment see a context
        // linked to the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, passed in as the delegate, so that view models
        // resolve through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so any later attach makes this a no-op.
            injected = true;
            // Precondition: the component implements TringCallBottomSheetInjector and this object
            // is a TringCallFragment; otherwise a cast fails with ClassCastException.
            TringCallBottomSheetInjector injector = (TringCallBottomSheetInjector) generatedComponent();
            TringCallFragment tringCallFragment = UnsafeCasts.<TringCallFragment>unsafeCast(this);
            injector.injectBottomSheet(tringCallFragment);
        }

    }

    /**
     * Used only to serialize creation of componentManager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;
}
