/*
 * Models each onboarding group's state as one of three subclasses that share the same title, index
 * and question list. The base constructor is private to the sealed hierarchy, so a when over
 * QuestionGroup covers every case with these three branches.
 */
package question

import com.alravan.frapp.models.OnboardingForm

/**
 * A group of onboarding questions with its 1-based position: all answered (Completed), the one to
 * answer next (Current), or one still waiting (Pending).
 */
sealed class QuestionGroup(
    val title: String,
    val index: Int,
    val questions: List<OnboardingForm>
) {
    class Completed(title: String, index: Int, questions: List<OnboardingForm>) : QuestionGroup(title, index, questions)
    class Current(title: String, index: Int, questions: List<OnboardingForm>) : QuestionGroup(title, index, questions)
    class Pending(title: String, index: Int, questions: List<OnboardingForm>) : QuestionGroup(title, index, questions)
}
