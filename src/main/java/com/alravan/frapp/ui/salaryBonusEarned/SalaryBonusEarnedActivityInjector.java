/*
 * Declares the one call that fills a SalaryBonusEarnedActivity's injected members.
 */
package com.alravan.frapp.ui.salaryBonusEarned;

public interface SalaryBonusEarnedActivityInjector {
    void injectSalaryBonusEarnedActivity(SalaryBonusEarnedActivity salaryBonusEarnedActivity);
}
