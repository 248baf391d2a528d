/*
 * Sets SessionTimerService's repository field from outside the service, which the field's package
 * visibility allows.
 */
package com.alravan.frapp.jobs;

import api2.TeleApi;

/**
 * Static setter that assigns the repository straight to the service's field; no checks are made.
 */
public final class SessionTimerServiceInjector {
  public static void inject(SessionTimerService instance, TeleApi repository) {
    instance.repository = repository;
  }
}
