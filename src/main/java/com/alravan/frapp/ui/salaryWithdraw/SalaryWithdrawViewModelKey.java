/*
 * Supplies the SalaryWithdrawViewModel class name as a key, with Dagger's null check applied.
 */
package com.alravan.frapp.ui.salaryWithdraw;

public final class SalaryWithdrawViewModelKey {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SalaryWithdrawViewModelName.getViewModelName());
    }
}
