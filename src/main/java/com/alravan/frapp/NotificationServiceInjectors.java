/*
 * Static setters that each write one dependency straight into a NotificationService field:
 * cleverTapApi, jobManager and repository. A null argument is stored as is.
 */
package com.alravan.frapp;

import api2.TeleApi;

public final class NotificationServiceInjectors {
  public static void injectCleverTapApi(NotificationService serviceImpl,
      com.clevertap.android.sdk.CleverTapAPI cleverTapApi) {
    serviceImpl.cleverTapApi = cleverTapApi;
  }

  public static void injectJobManager(NotificationService serviceImpl,
      com.evernote.android.job.JobManager jobManager) {
    serviceImpl.jobManager = jobManager;
  }

  public static void injectRepository(NotificationService serviceImpl,
      TeleApi repository) {
    serviceImpl.repository = repository;
  }
}
