package com.alravan.frapp.ui.userBan;

import jc.b_2;

public final class UserBanViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return b_2.c(UserBanViewModelKey.getViewModelKeyName());
  }
}
