/*
 * Stand-in for Play services' SafetyNetApi (play-services-safetynet): only the reCAPTCHA
 * answer, which carries the token.
 */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
  class RecaptchaTokenResponse {
    private final String tokenResult;

    public RecaptchaTokenResponse(String tokenResult) {
      this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
      return tokenResult;
    }
  }
}
