/*
 * Abstract type with no body and no receiver superclass. It satisfies the ApplicationInjector cast
 * in BaseApplication.onCreate and exposes builders for retained-activity and service components.
 */
package com.alravan.frapp;

public abstract class BaseBroadcastReceiver
    implements ApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
