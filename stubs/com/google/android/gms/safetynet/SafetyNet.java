/*
 * Stand-in for Play services' SafetyNet (play-services-safetynet), here only its reCAPTCHA
 * client. reCAPTCHA is a sign-in verification service that is not rebuilt: there is no Google
 * service here, so every check passes and answers a fresh token.
 */
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
  private SafetyNet() {}

  public static SafetyNetClient getClient(Activity activity) {
    return new SafetyNetClient();
  }
}
