/*
 * Runs Hilt injection for a SupportActivity. The constructor registers a context-available
 * listener, and when it fires, the component from a lazily created manager is cast to
 * SupportActivityInjector and injects this instance, guarded by a flag so it runs once. The
 * default view-model factory is Hilt's, layered over the superclass factory.
 */
package com.alravan.frapp.ui.support;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must be declared in this package.
     */
    HiltBaseActivity() {
        super();

        // Registered in the constructor so the listener exists before the activity first receives
        // a context.
        registerOnContextAvailableListener();
    }

    // Injects once a context is available to the activity.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    injectIfNecessary();
                }
            });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked under componentLock with a volatile field, so concurrent first
                // callers still create only one manager per activity.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of ActivityComponentManager. This method can be overridden to
     * create a custom ActivityComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNecessary() {
    if (!injected) {
        // The flag is set before the call, so later context-available events do nothing and an
        // injection that throws is not retried.
        injected = true;
        ((SupportActivityInjector) generatedComponent()).injectSupportActivity(
            (SupportActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
