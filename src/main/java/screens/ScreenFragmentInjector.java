/*
 * The component injects the salary fragment's members through this method; the base class's cast
 * needs the component to implement it.
 */
package screens;

import salary.account.ui.SalaryAccountFragment;

/**
 * Implemented by the fragment component; the base of the salary tab casts its component to this type to
 * inject the fragment.
 */
public interface ScreenFragmentInjector {
  void injectSalaryAccountFragment(SalaryAccountFragment salaryAccountFragment);
}
