package screens;

import salary.account.ui.SalaryAccountFragment;

/**
 * Interface that the fragment component is cast to before the salary tab is injected.
 */
public interface ScreenFragmentInjector {
  void injectSalaryAccountFragment(SalaryAccountFragment salaryAccountFragment);
}
