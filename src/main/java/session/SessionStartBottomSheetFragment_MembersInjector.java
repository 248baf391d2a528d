/*
 * A static setter the component calls with its CleverTapAPI; it writes the sheet's field directly,
 * so that field must be public, as this class is in another package.
 */
package session;

import app.session.SessionStartBottomSheetFragment;

import com.clevertap.android.sdk.CleverTapAPI;

/**
 * Sets the injected field of the session start sheet; the fragment component calls it when the
 * sheet is injected.
 */
public final class SessionStartBottomSheetFragment_MembersInjector {
  public static void injectCleverTap(SessionStartBottomSheetFragment instance,
      CleverTapAPI cleverTap) {
    instance.cleverTapAPI = cleverTap;
  }
}
