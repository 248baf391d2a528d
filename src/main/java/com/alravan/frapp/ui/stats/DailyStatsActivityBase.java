package com.alravan.frapp.ui.stats;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ic.b_2;

/**
 * Base for the daily stats screen that sets up a lazily built ActivityComponentManager and injects
 * the activity once.
 */
public abstract class DailyStatsActivityBase extends androidx.appcompat.app.AppCompatActivity implements b_2 {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    DailyStatsActivityBase() {
        // Registered in the constructor so that injection runs before any subclass code that reads
        // injected fields.
        registerInjectListener();
    }


    private void registerInjectListener() {
        g0(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock creates only one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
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
        // Guards against injecting twice if the listener fires more than once.
        if (!injected) {
            injected = true;
            ((DailyStatsActivityInjector) j()).injectDailyStatsActivity((DailyStatsActivity) ic.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getActivityComponentManager().j();
    }
}
