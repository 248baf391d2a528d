/*
 * Adds Hilt injection to a bottom sheet dialog fragment. Its inject() passes this object, cast to
 * PanKycFragment, to injectPanKycFragment on the component. Attaching builds a context wrapper
 * once and then injects, and a flag stops the two attach overloads from injecting twice.
 * getContext() and onGetLayoutInflater() expose wrapped contexts. The component manager is made on
 * first use under a dedicated lock and shared through generatedComponent().
 */
package com.alravan.frapp.ui.kyc.pan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PanKycBottomSheetFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object>  {
  /**
   * Volatile for double-checked locking: readers that skip the lock see either null or a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True after the first inject(); both onAttach overloads rely on it to inject only once per
   * instance.
   */
  private boolean injected = false;

  PanKycBottomSheetFragmentBase() {
  }

  /**
   * Wrapper around the host context that is handed out by getContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, so getContext() returns null before the first attach.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply a different one.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects an attach to an activity other than the one the kept wrapper belongs to, through an
    // IllegalStateException from checkState.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PanKycFragmentComponent) generatedComponent()).injectPanKycFragment(((PanKycFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Callers get the wrapper rather than the host context, so lookups made through getContext()
    // reach this fragment's component.
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call builds a fresh wrapper around the inflater that super returns, which ties inflated
    // views to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
