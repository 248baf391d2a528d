/*
 * Returns the fully qualified LanguageTalentSkillsViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.languageTalentSkills;

public final class LanguageTalentSkillsViewModelName {
  public static String className() {
    return "com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel";
  }
}
