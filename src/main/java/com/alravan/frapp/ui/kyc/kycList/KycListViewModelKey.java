package com.alravan.frapp.ui.kyc.kycList;

import jc.b_2;

import sd.a_2;

public final class KycListViewModelKey implements a_2 {
  public static String getViewModelKey() {
     // Built from KycViewModel's name, so it follows that string.
     return b_2.c(KycListViewModelName.getViewModelClassName());
  }
}
