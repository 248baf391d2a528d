/*
 * Base for InteractiveScriptNavigationActivity that wires it to an activity-scoped Hilt component.
 * The constructor registers a context listener, and that listener calls inject. inject asks
 * generatedComponent for the component and passes the activity to it. getComponentManager builds
 * the component lazily and at most once. View models requested through the default factory are
 * routed through Hilt's activity factory.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InteractiveScriptNavigationBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a manager written under the lock is seen whole by threads that read it without
     * taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so members are filled only once, even if inject is called again.
     */
    private boolean injected = false;

    InteractiveScriptNavigationBaseActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector. The
            // activity itself must also be an InteractiveScriptNavigationActivity for the unsafe
            // cast to hold.
            InteractiveScriptNavigationActivityInjector injector = (InteractiveScriptNavigationActivityInjector) generatedComponent();
            injector.injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
