package com.alravan.frapp.ui.interactiveScript.startCall;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import gc.a_2;
import ic.b_2;

/**
 * Base activity that builds its component lazily and injects the concrete subclass once.
 */
public abstract class StartCallBaseActivity extends AppCompatActivity implements b_2 {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    StartCallBaseActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        g0(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking on a volatile field so at most one manager is created.
     */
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

    /**
     * The flag guards against repeated context callbacks injecting twice.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The component must implement this injector or the cast throws.
            StartCallActivityInjector injector = (StartCallActivityInjector) j();
            injector.injectActivity(ic.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
