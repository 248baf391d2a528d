/*
 * Gives this activity Hilt field injection. The constructor registers a context-available listener
 * that calls injectActivity. injectActivity takes the component from a lazily created
 * ActivityComponentManager, casts it to DailyStatsActivityInjector and passes this activity
 * exactly once. The same manager serves generatedComponent. The default view-model factory is
 * wrapped through DefaultViewModelFactories so view models can be built from the component.
 */
package com.alravan.frapp.ui.stats;

import android.content.Context;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DailyStatsActivityBase extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation publishes a fully built manager to other threads.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    DailyStatsActivityBase() {
        // Registered in the constructor so that the listener exists before the context-available
        // callback fires.
        registerInjectListener();
    }


    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two threads arriving together do not both
                // create a manager.
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // Once set, the flag turns later callbacks into no-ops; because it is set before the call,
        // a throwing injection is not retried.
        if (!injected) {
            injected = true;
            ((DailyStatsActivityInjector) generatedComponent()).injectDailyStatsActivity((DailyStatsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default is handed in so that Hilt's factory can delegate to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
}
