/*
 * Returns the fully qualified SalaryBonusEarnedViewModel class name as a fixed string.
 */
package com.alravan.frapp.ui.salaryBonusEarned;

public final class SalaryBonusEarnedViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel";
    }
}
