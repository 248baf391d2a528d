/*
 * Base bottom sheet that, on attach, wraps the host context in a fragment component context and
 * injects the concrete sheet's members once, through TrainingTestDetailsSheetInjector. getContext
 * and both onAttach overloads share that one wrapper. The component behind generatedComponent
 * comes from a manager created lazily under a lock. Layout inflaters and the default view-model
 * factory are passed through Hilt helpers that are given this fragment.
 */
package com.alravan.frapp.ui.training.testDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class TrainingTestDetailsSheetBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext skips its null check and keeps returning the stored wrapper after the
   * base context is gone.
   */
  private boolean contextInitialized;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Set before the injector runs, so onAttach(Activity) and onAttach(Context) inject only once
   * between them.
   */
  private boolean injected = false;

  TrainingTestDetailsSheetBase() {
  }

  /**
   * The wrapper is built only once, so a later attach reuses the first context. The flag records
   * what dagger.hilt.android.flags.FragmentGetContextFix.a reported for that context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach points at the old activity, so the check fails unless
    // no wrapper exists yet or the wrapper's activity is this one.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TrainingTestDetailsSheetInjector) generatedComponent()).injectSheet((ReadScriptBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper on each call around the inflater's own context, separate from the one
    // getContext returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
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
