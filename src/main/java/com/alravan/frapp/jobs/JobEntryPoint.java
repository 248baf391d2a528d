/*
 * Lets BaseLifecycleService hand the session timer service to its component for injection.
 */
package com.alravan.frapp.jobs;

/**
 * Interface that the service component is cast to for injecting the session timer service.
 */
public interface JobEntryPoint {
  void injectSessionTimer(SessionTimerService sessionTimerService);
}
