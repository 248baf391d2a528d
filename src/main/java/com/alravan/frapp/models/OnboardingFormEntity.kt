package com.alravan.frapp.models

data class OnboardingFormEntity(
    val id: Int? = null,

    val quesId: String?,

    val question: String?,

    val answer: String?,

    val otherAnswer: String?,

    val category: String?,

    val questionType: String?,

    val validation: String?,

    val isOptional: Boolean?,

    val remoteUrl: String?,

    val options: String?
) {
    /**
     * Splits the stored options on the ", " that OnboardingForm joins them with, so an option
     * containing ", " comes back as several entries.
     */
    fun toOnboardingForm(): OnboardingForm {
        return OnboardingForm(this.id, this.quesId, this.question, this.answer, this.otherAnswer,
            this.category, this.questionType, this.validation, this.isOptional ?: false,
            this.remoteUrl, options?.split(", "))
    }
}
