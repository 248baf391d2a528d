/*
 * Declares the injection method that LanguageTalentSkillsActivityBase.inject() calls for its
 * activity.
 */
package com.alravan.frapp.ui.languageTalentSkills;

public interface LanguageTalentSkillsActivityComponent {
  void injectLanguageTalentSkillsSelectActivity(LanguageTalentSkillsSelectActivity arg0);
}
