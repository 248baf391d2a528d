/*
 * Gives the profile fragment Hilt injection and a component-scoped context. On attach it builds a
 * context wrapper around the host's context, once, then injects the fragment through the component
 * of a manager that getComponentManager creates lazily. getContext and onGetLayoutInflater hand
 * out that wrapper instead of the plain context. The one-time wrapper and the injected flag stop
 * repeated onAttach calls from injecting twice or moving to another activity. View models the
 * fragment asks for go through Hilt's fragment factory.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import profile.ProfileFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Base of the profile tab: injects itself on attach and gives out a Hilt-wrapped context and inflater.
 */
public abstract class BaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach and reused afterwards; findActivity on it is how onAttach checks
   * the host.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext keeps returning the stored wrapper even after the fragment is detached.
   */
  private boolean useContextFallback;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in app.profile can extend this base.
   */
  BaseFragment() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      // The wrapped context is made once and kept, and later attaches reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the context, so getContext can tell a real detach from a fallback case.
      useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach runs first so super.getContext is set before the wrapper is built from it.
    super.onAttach(activity);
    // A kept wrapper tied to a different activity means the fragment was retained, which is not
    // allowed.
    Preconditions.checkState(
        componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
          + "retained.");
    ensureComponentContext();
    // Runs after ensureComponentContext so injection sees the wrapped context.
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless fallback mode lets the stored wrapper be returned.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads may run, and the injected flag keeps injection to a single pass.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds the inflater from the wrapped context so inflated views can reach fragment-scoped
    // bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Create the view model factory */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment view models resolve through Hilt, with the default factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected so a subclass can supply its own manager. getComponentManager calls it at most
    // once.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectFragment() {
    // The guard matters because onAttach can be called more than once.
    if (!injected) {
      // Injection needs this object to be a ProfileFragment and the component to implement
      // ProfileFragmentInjector. If either cast does not hold, it throws a ClassCastException.
      injected = true;
      ((ProfileFragmentInjector) generatedComponent())
          .injectProfileFragment((ProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
