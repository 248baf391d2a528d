/*
 * Holds one application to a tele project as parcelable data and turns its raw server status into
 * a finer display status and the card contents for that status. applicationStatus combines status
 * with quizAttempts, the qc results, trainingStage, minimumIQCCalls and the project's minimum quiz
 * score to pick one of the companion's string constants. applicationStatusUIModel feeds that
 * derived value into a when block that fills in icon, colours, title, subtitle and tag. Both
 * getters recompute on every read from the current properties and cache nothing, so changes to the
 * two var fields show on the next read.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R
import common.ProjectTraining

import jobs.JobsListItem

import org.parceler.Parcel

/**
 * Every constructor property has a default, so an instance can be built with no arguments; only
 * callBackStats and minimumIQCCalls are var and can change after construction, which shifts the
 * IQC status derived below.
 */
@Parcel data class TeleApplication (
        val teleproject: TeleProject? = null,
        val dateApplied: String? = null,
        val feedback: String? = null,
        val status: String? = null,
        val callsCount: Int = 0,
        val quizAttempts: Int = 0,
        val quizScore: Int = 0,
        val id: String? = null,
        val taskerWhitelisted: Boolean = false,
        val totalPaidMinutes: Int = 0,
        val totalWorkMinutes: Int = 0,
        val mockFormData: List<MockFormData>? = null,
        val retrainReasons: List<String>? = null,
        val qc: TeleApplicationQC? = null,
        val trainingMock: TrainingMock? = null,
        val trainingStage: String? = null,
        val feedbacks: List<ApplicationFeedback>? = null,
        var callBackStats:CallBackStats? = null,
        var minimumIQCCalls:IQCMinimumCalls? = null,
        val refresherTraining: List<RefresherTrainingModule>? = null,
        val isAllocatedDialingOn: Boolean = false,
        val trainingSessions: List<TrainingSession>? = null
) : JobsListItem
{
    /** The project's group training sessions, each with this application, as the training screen takes them. */
    fun getAllTrainingSessions(): List<ProjectTraining> = trainingSessions.orEmpty().map { ProjectTraining(this, it) }

    // These strings are compared against the raw status and returned by applicationStatus, so each
    // value has to match what the status field carries and what the UI when block below lists.
    companion object {
        const val APPLIED = "applied"
        const val PENDING = "pending"
        const val REGISTERED = "registered"
        const val REJECTED_MOCK_FAIL = "rejectedMockFail"
        const val REJECTED_QUIZ_FAIL = "rejectedQuizFail"
        const val MATCHED = "matched"
        const val REAPPLY = "reapply"
        const val REJECTED = "rejected"
        const val QUIT = "quit"
        const val BAN = "ban"
        const val TRAINING = "training"
        const val IN_PROGRESS = "inprogress"
        const val IQC_ADDITIONAL = "iqcAdditional"
        const val IQC_HOLD = "iqchold"
        const val IQC_INITIAL = "iqcInitial"
        const val IQC_FAILED = "iqcFailed"
        const val IQC_PASSED = "iqcPassed"
        const val IQC_IN_PROGRESS = "iqcInProgress"
        const val COMPLETED = "completed"
        const val ON_HOLD = "onhold"
        const val QC_RETRAINING = "qcRetraining"

        /**
         * Each private stage value equals a public constant (SHORTLISTED, MOCK, REMOCK,
         * IQC_TRAINING, QC_RETRAINING), so returning the stage string from applicationStatus still
         * lands on a matching branch in applicationStatusUIModel.
         */
        private const val TRAINING_STAGE_SHORTLISTED = "shortlisted"
        private const val TRAINING_STAGE_MOCK_CALL = "mockCall"
        private const val TRAINING_STAGE_REMOCK = "remock"
        private const val TRAINING_STAGE_IQC_TRAINING = "iqcTraining"
        private const val TRAINING_STAGE_QC_RETRAINING = "qcRetraining"

        const val REMOCK = "remock"
        const val SHORTLISTED = "shortlisted"
        const val MOCK = "mockCall"
        const val IQC_TRAINING = "iqcTraining"
    }

    // Keeps the raw status unless one of the four cases below refines it with the other fields;
    // the result is meant to be matched against the companion constants.
    val applicationStatus: String
        get() {
            // A missing status gives the empty string, which no branch of applicationStatusUIModel
            // matches.
            val status = status ?: return ""
            when (status) {
                REGISTERED -> {
                    // A registered application with no quiz attempt yet reads as MATCHED; with
                    // quizAttempts 1 or more it stays REGISTERED.
                    if (quizAttempts <= 0) return MATCHED
                    return REGISTERED
                }
                TRAINING -> {
                    // Only an explicit false counts, so a null qc, iqc or pass falls through to
                    // the stage check; coming first, a failed IQC outranks any training stage.
                    if (qc?.iqc?.pass == false) return IQC_FAILED

                    // Each known stage returns its own string; a null or unrecognised stage falls
                    // through to plain TRAINING.
                    when (trainingStage) {
                        TRAINING_STAGE_SHORTLISTED -> return SHORTLISTED
                        TRAINING_STAGE_MOCK_CALL -> return TRAINING_STAGE_MOCK_CALL
                        TRAINING_STAGE_REMOCK -> return TRAINING_STAGE_REMOCK
                        TRAINING_STAGE_IQC_TRAINING -> return TRAINING_STAGE_IQC_TRAINING
                        TRAINING_STAGE_QC_RETRAINING -> return TRAINING_STAGE_QC_RETRAINING
                    }

                    return TRAINING
                }

                IN_PROGRESS-> {
                    // This local shadows the status property; it stays IN_PROGRESS when IQC has
                    // not passed, no hold triggers a return and minimumIQCCalls is null.
                    var status = IN_PROGRESS
                    // A passed IQC wins over holds and call counts, which are not looked at.
                    if (qc?.iqc?.pass == true) {
                        status = IQC_PASSED
                    }
                    else {
                        if (!qc?.iqcHolds.isNullOrEmpty()) {
                            // Only the first hold's attempts are read, with null taken as 0:
                            // attempts 2 returns IQC_ADDITIONAL at once and skips the call count,
                            // while attempts 1 falls through.
                            if (qc?.iqcHolds?.firstOrNull()?.attempts ?: 0 > 1) {
                                return IQC_ADDITIONAL
                            }
                        }
                        if (minimumIQCCalls != null) {
                            // Adds the non-null values of qc.count; a null qc or count gives 0
                            // calls.
                            val callsMade = qc?.count?.values?.filterNotNull()?.sum() ?: 0
                            // A null count gives 0, and with minCalls 0 or 1 the range
                            // 1..<minCalls is empty, so any call at all yields IQC_HOLD.
                            val minCalls = minimumIQCCalls?.count ?: 0
                            // No calls yet give IQC_INITIAL, fewer than the minimum IQC_IN_PROGRESS
                            // and reaching it IQC_HOLD. Example: minCalls 5 gives IQC_IN_PROGRESS
                            // for 1 to 4 calls and IQC_HOLD for 5 and above.
                            status = if (callsMade in 1..<minCalls) IQC_IN_PROGRESS else if (callsMade > 0) IQC_HOLD else IQC_INITIAL
                        }
                    }
                    return status
                }
               REJECTED -> {
                    var status = REJECTED
                    // The quiz check comes first, so it wins when the stage is also a mock:
                    // minimumQuizScore 6 with quizScore 4 gives REJECTED_QUIZ_FAIL. With no
                    // teleproject the threshold is 0.
                    if (quizScore < (teleproject?.minimumQuizScore ?: 0) ) {
                        status = REJECTED_QUIZ_FAIL
                    } else if (trainingStage == TRAINING_STAGE_MOCK_CALL || trainingStage == TRAINING_STAGE_REMOCK) {
                        status = REJECTED_MOCK_FAIL
                    }
                    return status
                }
            }
            // Statuses with no case above, such as applied, pending, quit, ban, onhold, completed
            // or an unknown string, pass through unchanged.
            return status
        }

    // Builds a fresh StatusUIModel on each read from the derived status.
    val applicationStatusUIModel: StatusUIModel
        get() {
            // applicationStatus is computed here and again for the when below; a status no branch
            // lists, such as the empty string, keeps whatever the constructor set.
            val model = StatusUIModel(applicationStatus)

            // with(model) lets each branch assign the model's mutable properties directly.
            with(model) {
                when(applicationStatus) {
                    // Reached from a training application whose stage is qcRetraining, or from a
                    // raw status of qcRetraining passed through unchanged.
                    QC_RETRAINING -> {
                        icon = R.drawable.ic_re_training
                        tintColor = R.color.primary_purple
                        backgroundColor = R.color.background_purple
                        title = "Additional training needed"
                        subtitle = "Your coach may contact you soon"
                        tag = "Retraining"
                    }
                    REJECTED_QUIZ_FAIL -> {
                        icon = R.drawable.ic_quiz_failed
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "You didn't pass the quiz"
                        subtitle = "You did not answer one or more questions correctly"
                        tag = "Rejected"
                    }
                    REJECTED_MOCK_FAIL -> {
                        icon = R.drawable.ic_mock_failed
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "You did not pass the coach test"
                        subtitle = "Please practice for your next opportunity"
                        tag = "Rejected"
                    }
                    // Only registered applications with no quiz attempts arrive here.
                    MATCHED -> {
                        icon = R.drawable.ic_completed
                        tintColor = R.color.primary_green
                        backgroundColor = R.color.background_green
                        title = "You have been matched to a new job"
                        subtitle = "Complete your training immediately"
                        tag = "Matched"
                    }
                    // A registered application with at least one quiz attempt is shown as a failed
                    // quiz while keeping the Matched tag.
                    REGISTERED -> {
                        icon = R.drawable.ic_quiz_reapply
                        tintColor = R.color.primary_orange
                        backgroundColor = R.color.background_orange
                        title = "You did not pass the quiz"
                        subtitle = "Read all the material carefully and apply"
                        tag = "Matched"
                    }
                    REAPPLY -> {
                        icon = R.drawable.ic_reapply
                        tintColor = R.color.primary_orange
                        backgroundColor = R.color.background_orange
                        title = "You weren't shortlisted - try applying again"
                        subtitle = "Submit your audio test carefully"
                        tag = "Reapply"
                    }
                    APPLIED -> {
                        icon = R.drawable.ic_audio
                        tintColor = R.color.primary_green
                        backgroundColor = R.color.background_green
                        title = "Complete your audio test"
                        subtitle = "Your job application is pending"
                        tag = "Matched"
                    }
                    PENDING -> {
                        icon = R.drawable.ic_under_review
                        tintColor = R.color.primary_purple
                        backgroundColor = R.color.background_purple
                        title = "Your application is under review"
                        subtitle = "Your application will be reviewed shortly"
                        tag = "Under Review"
                    }
                    REJECTED -> {
                        icon = R.drawable.ic_rejected
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "You weren't shortlisted for this job"
                        subtitle = "You may be matched to more jobs in the future"
                        tag = "Rejected"
                    }
                    // BAN and QUIT share texts and tag but use different icons.
                    BAN -> {
                        icon = R.drawable.ic_ban
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "This job has expired"
                        subtitle = "You are no longer required to work on this job"
                        tag = "Rejected"
                    }
                    QUIT -> {
                        icon = R.drawable.ic_quit
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "This job has expired"
                        subtitle = "You are no longer required to work on this job"
                        tag = "Rejected"
                    }
                    // TRAINING arrives here when the stage is null or unrecognised, sharing the
                    // shortlisted presentation.
                    SHORTLISTED, TRAINING, MOCK, IQC_TRAINING -> {
                        icon = R.drawable.ic_shortlisted
                        tintColor = R.color.primary_purple
                        backgroundColor = R.color.background_purple
                        title = "You are shortlisted - Complete your final assessment"
                        subtitle = "Be well prepared and ready for next steps"
                        tag = "Training"
                    }
                    // Only a training application in the remock stage shows this; a rejected one
                    // in remock is shown as REJECTED_MOCK_FAIL instead.
                    REMOCK -> {
                        icon = R.drawable.ic_remock
                        tintColor = R.color.primary_orange
                        backgroundColor = R.color.background_orange
                        title = "You did not pass the coach test"
                        subtitle = "Please schedule your coach call again"
                        tag = "Training"
                    }
                    IQC_ADDITIONAL -> {
                        icon = R.drawable.ic_re_training
                        tintColor = R.color.primary_purple
                        backgroundColor = R.color.background_purple
                        title = "Additional quality check required"
                        subtitle = "Complete a few more calls to reach your quality checkpoint"
                        tag = "Quality Check"
                    }
                    // IQC_INITIAL, with no calls yet, and IQC_IN_PROGRESS share one presentation.
                    IQC_IN_PROGRESS, IQC_INITIAL -> {
                        icon = R.drawable.ic_checkpoint
                        tintColor = R.color.primary_purple
                        backgroundColor = R.color.background_purple
                        title = "Upcoming quality checkpoint"
                        subtitle = "Complete few more calls to reach the checkpoint"
                        tag = "Quality Check"
                    }
                    // An in-progress application that has made its minimum calls.
                    IQC_HOLD -> {
                        icon = R.drawable.ic_checkpoint_reached
                        tintColor = R.color.primary_blue
                        backgroundColor = R.color.background_blue
                        title = "Quality checkpoint reached"
                        subtitle = "Your calls are being reviewed, this usually takes 1\u20132 days"
                        tag = "Quality Check"
                    }
                    // Only a training application with an explicit IQC fail gets here; an
                    // in-progress one whose IQC failed is shown as an additional, hold, initial or
                    // in-progress checkpoint instead.
                    IQC_FAILED -> {
                        icon = R.drawable.ic_improvements_needed
                        tintColor = R.color.primary_red
                        backgroundColor = R.color.background_red
                        title = "Quality improvements needed"
                        subtitle = "Our coach will contact you - please go through training again and improve your performance"
                        tag = "Quality Check"
                    }
                    // An in-progress application whose IQC pass is true.
                    IQC_PASSED -> {
                        icon = R.drawable.ic_checkpoint_crossed
                        tintColor = R.color.primary_green
                        backgroundColor = R.color.background_green
                        title = "Quality checkpoint passed"
                        subtitle = "Make calls for your daily targets while maintaining high quality performance"
                        tag = "Active"
                    }
                    // An in-progress application with no passed IQC, no hold with more than one
                    // attempt and no minimumIQCCalls set.
                    IN_PROGRESS -> {
                        icon = R.drawable.ic_completed
                        tintColor = R.color.primary_green
                        backgroundColor = R.color.background_green
                        title = "You have been hired for this job"
                        subtitle = "Start earning by making calls"
                        tag = "Active"
                    }
                    ON_HOLD -> {
                        icon = R.drawable.ic_on_hold
                        tintColor = R.color.primary_blue
                        backgroundColor = R.color.background_blue
                        title = "Telecalling is currently paused"
                        subtitle = "Please try again in sometime"
                        tag = "Paused"
                    }
                    COMPLETED -> {
                        icon = R.drawable.ic_completed
                        tintColor = R.color.primary_green
                        backgroundColor = R.color.background_green
                        title = "You completed this job"
                        subtitle = "We will match you with more jobs"
                        tag = "Completed"
                    }
                }
            }
            // The model is built anew each time, so changes made to it are not kept on this
            // application.
            return model
        }
}
