/*
 * Holds the fully qualified view model class name that FollowUpDetailViewModelKeyModule.provide()
 * returns.
 */
package com.alravan.frapp.ui.tring.followUpDetail;

public final class FollowUpDetailViewModelKey {
  public static String viewModelClassName() {
    return "com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel";
  }
}
