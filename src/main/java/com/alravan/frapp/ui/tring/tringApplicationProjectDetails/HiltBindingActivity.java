/*
 * Base for a data-binding activity that obtains its dependency-injection component and injects the
 * concrete TringApplicationProjectDetailsActivity subclass. The constructor registers a
 * context-available listener. When the listener fires, injectIfNeeded gets the component through
 * the lazily built ActivityComponentManager, casts it to the injector interface and injects once.
 * View models default to the Hilt activity factory.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.TringApplicationProjectDetailsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    public final ActivityComponentManager getComponentManager() {
        // The unlocked read skips the lock after the first call, and the locked re-check keeps two
        // threads from each creating a manager.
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

    /**
     * Field initializers run after super(id) returns and before the constructor body, so the lock
     * exists before registerInjectCallback runs.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBindingActivity(int id) {
        super(id);
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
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
            // The flag is set before injecting, so any repeat call from the listener or a subclass
            // does nothing.
            injected = true;
            // Precondition: the generated component implements this injector and this object is a
            // TringApplicationProjectDetailsActivity; otherwise a cast fails with
            // ClassCastException.
            TringApplicationProjectDetailsActivityInjector injector = (TringApplicationProjectDetailsActivityInjector) generatedComponent();
            injector.injectActivity(UnsafeCasts.<TringApplicationProjectDetailsActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, passed in as the delegate, so that view model
        // requests go through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
