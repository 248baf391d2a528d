/*
 * Drives an onboarding landing screen that sorts the mission profile's question groups into
 * completed, current and pending, then submits the answers. loadOnboardingForms fetches saved
 * answers, and mergeAnswers copies them onto the profile's questions and publishes the groups
 * through uiStateFlow. On Continue, handleEvent either reopens the current group or starts a
 * chain: read the profile fields, get the FCM token, update the user, push to CleverTap, save
 * locally, post the answers to the mission profile, then fire finishEvents. missionProfile must be
 * set from outside before loading or submitting, and user is filled from the repository at
 * construction.
 */
package com.alravan.frapp.ui.compose.onboarding.formLanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.view.Event as ConsumableEvent

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.OnboardingForm
import com.alravan.frapp.models.OnboardingQuestions
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User

import data.BonusRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import question.QuestionGroup

import io.reactivex.rxjava3.disposables.CompositeDisposable

class FormLandingViewModel(
	private val repository: BonusRepository,
	val cleverTapAPI: CleverTapAPI
) : ViewModel() {

	private val disposables = CompositeDisposable()

	private val error: MutableLiveData<Throwable> = MutableLiveData()

	// Compose State
	private val uiState = MutableStateFlow(UiState())
	val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

	/**
	 * Holds the onboarding question groups; getOnboardingForms and mergeAnswers change answers on
	 * these question objects in place.
	 */
	val missionProfile: MutableLiveData<MissionProfile> = MutableLiveData()

	private val _navigationEvents = MutableLiveData<ConsumableEvent<Unit>>()
	val navigationEvents: LiveData<ConsumableEvent<Unit>> = _navigationEvents

	private val onboardingQuestions = MutableLiveData<ConsumableEvent<OnboardingQuestions>>()
	val onboardingQuestionsLive: LiveData<ConsumableEvent<OnboardingQuestions>> = onboardingQuestions
	private val _finishEvents = MutableLiveData<ConsumableEvent<Unit>>()
	val finishEvents: LiveData<ConsumableEvent<Unit>> = _finishEvents
	val message: MutableLiveData<String> = MutableLiveData()
	/**
	 * Holds the group last marked Current by mergeAnswers, which Continue reopens.
	 */
	private var questionGroup: MutableLiveData<QuestionGroup> = MutableLiveData()
	/**
	 * Stays true until mergeAnswers finds a Current group, so Continue submits only when no group
	 * was marked Current.
	 */
	private var firstPass = true
	val user: MutableLiveData<User> = MutableLiveData()

	/**
	 * updateUserProfile returns early without a user, so it is read once here.
	 */
	init {
		repository.getUser()?.let {
			user.value = it
		}
	}

	/**
	 * Sends a fresh MissionProfile carrying only the answer map, keyed by the existing profile's
	 * id.
	 */
	private fun postMissionProfile() {
		val missionProfile = missionProfile.value ?: return
		val newMissionProfile = MissionProfile()
		newMissionProfile.onboardingInfo = buildAnswerMap()
		disposables.add(
			repository.updateMissionProfile(
				missionProfile.id,
				newMissionProfile
			)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe { response, error ->
					if (response != null) {
						// The refresh runs in viewModelScope while the finish event fires at once,
						// without waiting for it.
						viewModelScope.launch { repository.refreshMissionProfile() }
						_finishEvents.value = ConsumableEvent(Unit)
						uiState.value = uiState.value.copy(isLoading = false)
					}

					if (error != null) {
						this@FormLandingViewModel.error.postValue(error)
						uiState.value = uiState.value.copy(isLoading = false)
						message.value = "Something isn't right. Please try again later"
					}
				}
		)
	}

	/**
	 * Starts the submit chain; isLoading goes false again only on a failure path or after the
	 * mission profile post succeeds.
	 */
	private fun submitOnboardingAnswers() {
		// Set loading state
		uiState.value = uiState.value.copy(isLoading = true)

		val onboardingForms = getOnboardingForms()
		var firstName: String? = null
		var lastName: String? = null
		var email: String? = null
		var dob: String? = null
		var gender: String? = null
		onboardingForms.filter { form ->
			form.quesId == "name" || form.quesId == "email" || form.quesId == "dob"
					|| form.quesId == "gender"
		}.forEach { onboardingForm ->
			onboardingForm.quesId?.let { quesId ->
				when (quesId) {
					"name" -> {
						val name = onboardingForm.answer
						// With limit 2, "Ana Maria Lopez" gives firstName "Ana" and lastName
						// "Maria Lopez"; a single word "Ana" leaves lastName null.
						if (!name.isNullOrEmpty() && name.split(" ", limit = 2).size > 1) {
							name?.split(" ", limit = 2).apply {
								firstName = this?.get(0)
								lastName = this?.get(1)
							}
						} else {
							firstName = name
						}
					}
					"email" -> email = onboardingForm.answer
					"dob" -> {
						dob = onboardingForm.answer
					}
					"gender" -> {
						gender = onboardingForm.answer
					}
				}
			}
		}
		// The profile update waits for the FCM token, so a token failure stops the chain before
		// any server call.
		FirebaseMessaging.getInstance().token.addOnSuccessListener {
			updateUserProfile(
				UpdateUserProfileModelWithoutCollege(
					firstname = firstName,
					lastname = lastName,
					email = email?.trim(),
					dob = dob,
					fcmtoken = it,
					gender = gender
				)
			)
		}.addOnFailureListener { throwable ->
			error.postValue(throwable)
			uiState.value = uiState.value.copy(isLoading = false)
			message.value = "Something isn't right. Please try again later"
		}
	}

	/**
	 * flatMapCompletable pushes the returned user's map to CleverTap and then saves that user
	 * locally; only after both complete does postMissionProfile run, and a failure at any step
	 * shows the message.
	 */
	private fun updateUserProfile(updateUserProfileModel: UpdateUserProfileModelWithoutCollege) {
		val user = user.value ?: return
		disposables.add(repository.updateUserProfile(user.id, updateUserProfileModel)
			.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
			.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
			.flatMapCompletable { user ->
				cleverTapAPI.pushProfile(
					User.getMap(user)
				)
				repository.saveUser(user).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
					.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
			}
			.subscribe({
				postMissionProfile()
			}, { throwable ->
				uiState.value = uiState.value.copy(isLoading = false)
				message.value = "Something isn't right. Please try again later"
			})
		)
	}

	/**
	 * Rewrites "other" answers into the free-text value, on the shared question objects, so the
	 * later call from buildAnswerMap sees the text already substituted.
	 */
	private fun getOnboardingForms(): List<OnboardingForm> {
		val onboardingQuestions = missionProfile.value?.onboardingQuestions
		val onboardingForms = ArrayList<OnboardingForm>()
		onboardingQuestions?.flatMap { it.questions }?.forEach { onboardingForm ->
			if (onboardingForm.questionType == "singleselect") {
				if (!onboardingForm.answer.isNullOrEmpty() && UiUtils.isOtherAnswer(onboardingForm.answer ?: "")) {
					onboardingForm.answer = onboardingForm.otherAnswer?.trim() ?: onboardingForm.answer
				}
			} else if (onboardingForm.questionType == "multiselect") {
				// For example "Music, Other" with otherAnswer "Chess" becomes "Music, Chess"; a
				// null otherAnswer just removes "Other".
				onboardingForm.answer = onboardingForm.answer?.replace("Other", onboardingForm.otherAnswer ?: "")
			}
			onboardingForms.add(onboardingForm)
		}
		return onboardingForms
	}

	private fun buildAnswerMap(): HashMap<String, String> {
		// A null quesId maps to the empty key, and with duplicate keys the later question's answer
		// wins.
		val answerMap = getOnboardingForms().associate { it.quesId.orEmpty() to it.answer.orEmpty() }
		return HashMap<String, String>().apply {
			putAll(answerMap)
		}
	}

	/**
	 * Matches saved answers to local questions by quesId and copies id, answer and otherAnswer
	 * onto them; unmatched saved answers are dropped.
	 */
	private fun mergeAnswers(answeredQuestions: List<OnboardingForm>?) {
		val questionGroups = ArrayList<QuestionGroup>()
		missionProfile.value?.let {
			it.onboardingQuestions?.let { groups ->
				val allGroups = groups.flatMap { group -> group.questions }
				answeredQuestions?.forEach { onboardingForm ->
					allGroups.find { it.quesId == onboardingForm.quesId }?.let { localQuestion ->
						localQuestion.id = onboardingForm.id
						localQuestion.answer = onboardingForm.answer
						localQuestion.otherAnswer = onboardingForm.otherAnswer
					}
				}
				// The first unfinished group right after the last completed one becomes the current group
				var lastIndex = -1
				groups.forEachIndexed { index, onboardingQuestions ->
					val numAnswers = onboardingQuestions.questions.filter { !it.answer.isNullOrEmpty() }
						.count { !it.answer.isNullOrEmpty() }
					// With groups full, partial, partial: group 1 is Completed, so lastIndex is 0;
					// group 2 has index 1 and becomes Current; group 3 finds lastIndex 0 rather
					// than 1 and is Pending. If group 1 is partial, lastIndex -1 equals 0 - 1, so
					// it becomes Current.
					val group = when {
						numAnswers == onboardingQuestions.questions.size -> {
							lastIndex = index
							QuestionGroup.Completed(
								onboardingQuestions.title,
								index + 1,
								onboardingQuestions.questions
							)
						}
						lastIndex == index - 1 -> {
							val current = QuestionGroup.Current(
								onboardingQuestions.title,
								index + 1,
								onboardingQuestions.questions
							)
							// Any incomplete group right after a completed one is marked Current,
							// and questionGroup keeps the last such group.
							firstPass = false
							questionGroup.value = current
							current
						}
						else -> QuestionGroup.Pending(
							onboardingQuestions.title,
							index + 1,
							onboardingQuestions.questions
						)
					}
					questionGroups.add(group)
				}
				uiState.value = uiState.value.copy(questionGroups = questionGroups)
			}
		}
	}

	fun loadOnboardingForms() {
		// Reset first so that a reload with every group completed leaves Continue on the submit
		// path.
		firstPass = true
		disposables.add(
			repository.getSavedOnboardingForms()
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe { answeredQuestions, error ->
					val forms = answeredQuestions?.map { it.toOnboardingForm() }
					// On error, forms is null and the groups are still classified from the answers
					// already on the profile.
					mergeAnswers(forms)
					error?.printStackTrace()
				}
		)
	}

	override fun onCleared() {
		super.onCleared()
		disposables.dispose()
	}

	fun handleEvent(formLandingEvents: FormLandingEvents) {
		when (formLandingEvents) {
			is FormLandingEvents.CategoryClickListener -> {
				val clicked = formLandingEvents.group
				onboardingQuestions.value = ConsumableEvent(OnboardingQuestions(clicked.title, clicked.questions))
			}
			is FormLandingEvents.Continue -> {
				// The return inside let only leaves handleEvent; with no current group stored
				// nothing happens.
				if (firstPass) {
					submitOnboardingAnswers()
				} else {
					questionGroup.value?.let {
						onboardingQuestions.value = ConsumableEvent(OnboardingQuestions(it.title, it.questions))
						return
					}
				}
			}
		}
	}
}
