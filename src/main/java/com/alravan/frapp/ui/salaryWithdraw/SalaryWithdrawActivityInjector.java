/*
 * Declares the one call that fills a SalaryWithdrawActivity's injected members.
 */
package com.alravan.frapp.ui.salaryWithdraw;

public interface SalaryWithdrawActivityInjector {
    void injectSalaryWithdrawActivity(SalaryWithdrawActivity salaryWithdrawActivity);
}
