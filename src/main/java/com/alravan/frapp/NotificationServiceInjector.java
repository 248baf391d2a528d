/*
 * Contract that BaseMessagingService.inject casts its component to, then calls once.
 */
package com.alravan.frapp;

public interface NotificationServiceInjector {
  void inject(NotificationService serviceImpl);
}
