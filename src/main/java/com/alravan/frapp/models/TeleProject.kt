/*
 * Holds one calling project's data and, from it, derives the training steps a screen walks a user
 * through. The constructor carries the raw fields. Two getters rebuild their answer on every read
 * from the optional quiz, mockForm, outcomes, trainingMeetings and telegramGroupLink.
 * progressbarMaxValue counts how many steps exist. projectTrainingModuleList returns the ordered
 * module cells.
 */
package com.alravan.frapp.models

import jobs.JobsListItem

data class TeleProject(
    val audioFiles: MutableList<Docs>?,
    val scriptDocuments: MutableList<Docs>?,
    val minimumQuizScore: Int = 0,
    val pauseHiring: Boolean = true,
    val owner: String?,
    val isWhitelisted: Boolean = false,
    val isDialout: Boolean = false,
    val startDate: String?,
    val endDate: String?,
    val brand: Brand?,
    val outcomes: List<Outcome>?,
    val payout: String?,
    val commitHours: Int = 0,
    val target: String?,
    val mainGoal: List<String>?,
    val description: String?,
    val title: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val mockForm: List<MockForm>?,
    val id: String?,
    val reward: Double = 0.0,
    val projectScript: String?,
    val audioClip: String?,
    val quiz: String?,
    val faqs: List<QuestionAnswer>?,
    val languages: List<ScriptLanguage>?,
    val trainingVideos: List<TrainingVideo>?,
    val trainingMeetings: List<TrainingMeeting>?,

    val coach: Coach? = null,
    val callingNumber : String?= null,
    val callingAccount : String?= null,
    val telegramGroupLink : String? = null,
    val isWebView: Boolean = false,
    val dialer: String? = null
) : JobsListItem {
    /**
     * The result ranges from 1 to 4. For example, a non-empty quiz, an empty mockForm and a first
     * meeting with a url give 1 + 0 + 1 + 1 = 3.
     */
    val progressbarMaxValue: Int
        get() {
            // counts the optional training steps that are present, plus one
            var count = 0
            if (!quiz.isNullOrEmpty()) {
                count += 1
            }
            if (!mockForm.isNullOrEmpty()) {
                count += 1
            }
            // The meeting counts only when the first element has a non-empty url. The list-empty
            // check runs first, so first() is never called on an empty list.
            if (!trainingMeetings.isNullOrEmpty() && !trainingMeetings?.first()?.url.isNullOrEmpty()) {
                count += 1
            }
            count += 1
            return count
        }

    /**
     * Builds a new list on each access, in a fixed order. Training Material appears only when quiz
     * and mockForm are both non-empty. Interactive Script Practice and Coach Call are always
     * present. Call Outcomes, Group Training and Join Telegram Group depend on their own fields.
     * With every optional field empty, the list has two entries.
     */
    val projectTrainingModuleList: List<ProjectTrainingModuleCells>
        get() {
            val trainingMoudles: MutableList<ProjectTrainingModuleCells> = mutableListOf()
            if (!quiz.isNullOrEmpty()) {
                if (!mockForm.isNullOrEmpty()) {
                    val projectTrainingModule =
                        ProjectTrainingModule("Training Material", audioFiles, scriptDocuments, mockForm, quiz, trainingVideos)

                    trainingMoudles.add(projectTrainingModule)
                }

            }

            var voiceNoteModule = ISPracticeTrainingModule("Interactive Script Practice")
            trainingMoudles.add(voiceNoteModule)

            // Outcomes
            if (!outcomes.isNullOrEmpty()) {
                trainingMoudles.add(OutcomesTrainingModule("Call Outcomes"))
            }

            // Scheduled Meeting
            if (!trainingMeetings.isNullOrEmpty() && !trainingMeetings?.first()?.url.isNullOrEmpty()) {
                // Uses the same first-meeting url test as progressbarMaxValue.
                trainingMoudles.add(GroupTrainingModule("Group Training"))
            }

            trainingMoudles.add(CoachCallTrainingModule("Coach Call"))
            if(!telegramGroupLink.isNullOrEmpty()){
                trainingMoudles.add(TelegramTrainingModule("Join Telegram Group"))
            }


            return trainingMoudles
        }
}
