package com.alravan.frapp.ui.newOnboarding.splash;

/** Helper that gives the classname of the ViewModel: SplashViewModel */
public final class SplashViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: SplashViewModel */
  public static String getClassName() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return "com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel";
  }
}
