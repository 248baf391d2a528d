/*
 * Holds the state of the language selection screen and calls BonusRepository through RxJava,
 * subscribing on the io scheduler and observing on the main thread. loadLanguages publishes the
 * fetched names, and the activity turns them into selectedLanguages. submit checks that at least
 * one entry is ticked; saveProfile then writes the ticked names into the onboarding info, sends
 * the update and posts the returned profile as a one-shot Event. Both subscriptions go into one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.alravan.frapp.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.UserLanguage
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LanguageViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()
    val missionProfile = MutableLiveData<MissionProfile?>()
    private val saveSignal = MutableLiveData<Event<Unit>>()
    val saveSignalView: LiveData<Event<Unit>> = saveSignal
    private val languagesLoaded = MutableLiveData<List<String>>()
    val languagesView: LiveData<List<String>> = languagesLoaded
    /**
     * The activity fills this list, not this class. The isSelected flags on its entries decide
     * what submit accepts and what saveProfile sends.
     */
    val selectedLanguages = mutableListOf<UserLanguage>()
    private val profileSignal = MutableLiveData<Event<MissionProfile>>()
    val profileSignalView: LiveData<Event<MissionProfile>> = profileSignal
    val loading = MutableLiveData(false)
    /**
     * The Boolean is wrapped in an Event so the blocking dialog reacts once per signal. The plain
     * loading flag is ongoing state for the progress bar.
     */
    val loadingSignal = MutableLiveData<Event<Boolean>>()
    val message = MutableLiveData<String>()

    private fun saveProfile() {
        // Without a profile there is no id to update, so the save does nothing and no loading
        // signal is posted.
        val mission = missionProfile.value ?: return
        loadingSignal.postValue(Event(true))
        // Only the onboarding info is sent with the update
        val newProfile = MissionProfile(onboardingInfo = mission.onboardingInfo)
        // Example: English (ticked), French (unticked) and Arabic (ticked) give "English;Arabic".
        // This is the same ";" format the activity splits for pre-selection.
        val selectedLanguagesString: String = selectedLanguages.filter { it.isSelected }
            .joinToString(separator = ";") { it.language }
        // If onboardingInfo is null, the safe call skips the set, and the update is sent without a
        // languages entry.
        newProfile.onboardingInfo?.set("languages", selectedLanguagesString)

        disposables.add(
            repository.updateMissionProfile(mission.id, newProfile)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    if (result != null) {
                        profileSignal.postValue(Event(result))
                    }
                    if (error != null) {
                        errors.postValue(error)
                    }
                    // This runs whether the call succeeded or failed, so the dialog is also
                    // dismissed after an error.
                    loadingSignal.postValue(Event(false))
                }
        )
    }

    fun loadLanguages() {
        loading.postValue(true)
        disposables.add(
            repository.getLanguages()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    if (!result.isNullOrEmpty()) {
                        languagesLoaded.postValue(result)
                    }
                    if (error != null) {
                        errors.postValue(error)
                    }
                    loading.postValue(false)
                }
        )
    }

    fun submit() {
        // Saving needs at least one ticked entry; otherwise only the message is set.
        if (selectedLanguages.any { it.isSelected }) {
            saveProfile()
        } else {
            message.value = "Select at least one language"
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels any request still running, so no callback posts to LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
