/*
 * Returns the fully qualified view-model class name as a fixed string.
 */
package com.alravan.frapp.ui.salaryWithdraw;

public final class SalaryWithdrawViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel";
    }
}
