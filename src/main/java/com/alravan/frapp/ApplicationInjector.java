/*
 * One-method contract that BaseApplication.onCreate calls to inject a FutworkApplication.
 */
package com.alravan.frapp;

public interface ApplicationInjector {
  void inject(FutworkApplication application);
}
