/*
 * Returns a fixed package-qualified name ending in UserBanViewModel.
 */
package com.alravan.frapp.ui.userBan;

public final class UserBanViewModelKey {
  public static String getViewModelKeyName() {
    return "com.alravan.frapp.ui.userBan.UserBanViewModel";
  }
}
