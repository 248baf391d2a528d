/*
 * Base for a bottom-sheet dialog fragment that gets its members from a fragment-scoped Hilt
 * component. On attach, initializeContext wraps the host context once. inject then fills members
 * through the InteractiveScriptNavigationFragmentInjector taken from the lazily built component.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups made through them
 * reach this fragment's component.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InteractiveScriptNavigationBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapped host context. It is created on first attach, kept afterwards, and reused by later
     * getContext calls.
     */
    private ContextWrapper baseContext;

    /**
     * True when the library flag that disables the getContext fix is set. In that case getContext
     * still returns baseContext after the fragment loses its host.
     */
    private boolean hasContextFallback;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and a single attach can run both of them; this flag
     * keeps injection to one call.
     */
    private boolean injected = false;

    InteractiveScriptNavigationBaseBottomSheet() {

    }

    /**
     * Builds the wrapper only once. Later attaches reuse the first wrapper, and the check in
     * onAttach(Activity) ties it to the same activity.
     */
    private void initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here with IllegalStateException,
        // rather than keeping a wrapper around the old activity.
        Preconditions.checkState(baseContext == null
                        || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((InteractiveScriptNavigationFragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    // Hands out the wrapped context once the fragment is attached.
    @Override
    public Context getContext() {
        // When detached with the fix active, this returns null like a plain fragment. Otherwise it
        // returns the stored wrapper, building it on demand.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context lets inflated views reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
