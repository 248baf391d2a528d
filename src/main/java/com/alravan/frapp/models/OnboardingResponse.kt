/*
 * Holds the list of titled question groups that make up an onboarding response.
 */
package com.alravan.frapp.models

data class OnboardingResponse(
    val onboardingQuestions: List<OnboardingQuestions>
)
