/*
 * Abstract Hilt ServiceComponent type that can be cast to NotificationServiceInjector or
 * JobEntryPoint.
 */
package com.alravan.frapp;

import com.alravan.frapp.jobs.JobEntryPoint;

public abstract class JobServiceEntryPoint
    implements NotificationServiceInjector, JobEntryPoint,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}
