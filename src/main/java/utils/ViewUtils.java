/*
 * Holds static helpers for bindings; the private constructor prevents instances, and
 * setEnabledState forwards straight to View.setEnabled.
 */
package utils;

import android.view.View;

/**
 * View helpers the bindings call.
 */
public final class ViewUtils {
  private ViewUtils() {}

  /**
   * Enables or disables the view, so a disabled control takes no clicks and shows its disabled
   * state.
   */
  public static void setEnabledState(View view, boolean enabled) {
    view.setEnabled(enabled);
  }
}
