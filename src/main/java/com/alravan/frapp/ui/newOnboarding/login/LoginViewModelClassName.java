package com.alravan.frapp.ui.newOnboarding.login;

/** Helper that gives the classname of the ViewModel: LoginViewModel */
public final class LoginViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: LoginViewModel */
  public static String getClassName() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return "com.alravan.frapp.ui.newOnboarding.login.LoginViewModel";
  }
}
