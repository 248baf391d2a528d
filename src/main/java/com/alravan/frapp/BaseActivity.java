/*
 * Abstract type with no body that is a Hilt ActivityRetainedComponent and exposes the builder
 * entry point for activity components.
 */
package com.alravan.frapp;

public abstract class BaseActivity
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
