package com.alravan.frapp.ui.salaryBonusEarned;

/**
 * Derives the view model key from the class name string.
 */
public final class SalaryBonusEarnedViewModelKey implements sd.a_2 {
    public static String getViewModelKey() {
        return jc.b_2.c(SalaryBonusEarnedViewModelName.getViewModelName());
    }
}
