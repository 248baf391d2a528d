package com.alravan.frapp.ui.salaryWithdraw;

/**
 * Derives the view model key from the class name string.
 */
public final class SalaryWithdrawViewModelKey implements sd.a_2 {
    public static String getViewModelKey() {
        return jc.b_2.c(SalaryWithdrawViewModelName.getViewModelName());
    }
}
