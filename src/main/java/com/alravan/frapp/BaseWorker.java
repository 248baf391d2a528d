/*
 * Abstract type with no body that is a Hilt ViewModelComponent exposing view-model factories.
 */
package com.alravan.frapp;

public abstract class BaseWorker
    implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
