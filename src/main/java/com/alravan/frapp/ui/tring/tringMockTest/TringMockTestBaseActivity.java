/*
 * Base for an AppCompat activity that injects the concrete TringMockTestActivity subclass exactly
 * once. The constructor registers a context-available listener. When it fires, injectIfNeeded
 * obtains the component from the lazily created ActivityComponentManager, casts it to
 * TringMockTestActivityInjector and injects. View models default to the Hilt activity factory.
 */
package com.alravan.frapp.ui.tring.tringMockTest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TringMockTestBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    public final ActivityComponentManager getComponentManager() {
        // The unlocked read skips the lock once the manager exists, and the locked re-check stops
        // concurrent callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private final Object componentLock = new Object();
    private boolean injected = false;

    TringMockTestBaseActivity() {
        // Registered during construction so the listener is in place before the context becomes
        // available while the activity is created.
        registerInjectCallback();
    }

    // Injection runs once a context becomes available.
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so any repeated call returns without injecting again.
            injected = true;
            // Precondition: the component implements TringMockTestActivityInjector and this object
            // is a TringMockTestActivity; otherwise a cast fails with ClassCastException.
            TringMockTestActivityInjector injector = (TringMockTestActivityInjector) generatedComponent();
            injector.injectActivity(UnsafeCasts.<TringMockTestActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
