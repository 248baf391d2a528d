/*
 * Mutable data holder for a profile: its three counters default to 0, and every other property,
 * including the lists, maps and strings, defaults to null, so a no-argument instance is valid.
 */
package com.alravan.frapp.models

data class MissionProfile(
    val id: String? = null,
    val moneyEarned: Int? = 0,
    val missionsCompleted: Int? = 0,
    val missionsSelected: Int? = 0,
    var mobility: Mobility? = null,
    var languages: List<Language>? = null,
    var skills: List<String>? = null,
    var talents: List<String>? = null,
    var interests: List<String>? = null,
    var workPreference: String? = null,
    var walletPreference: String? = null,
    var offerLetter: String? = null,
    var workPreferredDays: List<String>? = null,
    var workPreferredSlots: List<String>? = null,
    var onboardingInfo: MutableMap<String, String>? = null,
    val onboardingQuestions: List<OnboardingQuestions>? = null
)
