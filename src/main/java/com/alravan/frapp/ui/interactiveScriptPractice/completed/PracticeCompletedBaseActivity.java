/*
 * Base for InteractiveScriptPracticeCompletedActivity that connects it to an activity-scoped Hilt
 * component. The constructor registers a listener, and once a context exists the listener calls
 * inject. inject obtains the component through generatedComponent and hands this activity to its
 * PracticeCompletedActivityInjector. getComponentManager creates that manager on first use only.
 * The default view model factory is wrapped by Hilt's activity factory.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.completed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PracticeCompletedBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    PracticeCompletedBaseActivity() {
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
            // Rechecked under the lock so that concurrent first callers end up sharing a single
            // manager.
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
            // Fails with ClassCastException unless the component implements this injector and this
            // object is an InteractiveScriptPracticeCompletedActivity.
            PracticeCompletedActivityInjector injector = (PracticeCompletedActivityInjector) generatedComponent();
            injector.injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt get their dependencies here, and other view models use the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
