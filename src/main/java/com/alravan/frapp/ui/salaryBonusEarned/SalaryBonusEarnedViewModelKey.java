/*
 * Supplies the SalaryBonusEarnedViewModel class name as a key, with Dagger's null check applied.
 */
package com.alravan.frapp.ui.salaryBonusEarned;

public final class SalaryBonusEarnedViewModelKey {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SalaryBonusEarnedViewModelName.getViewModelName());
    }
}
