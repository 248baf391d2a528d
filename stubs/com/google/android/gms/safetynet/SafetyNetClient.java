/*
 * Stand-in for Play services' SafetyNetClient (play-services-safetynet): verifyWithRecaptcha
 * answers a fresh token for any site key, as there is no reCAPTCHA service here.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class SafetyNetClient {
  public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
    return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
  }
}
