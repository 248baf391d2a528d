/*
 * Loads language names from the repository, keeps the mission profile being edited and the user's
 * chosen languages, and saves that choice back through the repository. Both network calls run on
 * the io scheduler and deliver their results on the main thread. The callbacks report outcomes as
 * LiveData values and one-shot Events. All subscriptions go into one CompositeDisposable, which
 * onCleared disposes.
 */
package com.alravan.frapp.ui.languageTalentSkills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.Language
import com.alravan.frapp.models.MissionProfile
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LanguageTalentSkillsViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val closeEventMutable = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = closeEventMutable
    private val _suggestions = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>> = _suggestions
    /**
     * The activity's chip listener edits this list directly; keeping it here lets the selection
     * survive a recreation.
     */
    val selectedLanguages = mutableListOf<Language>()
    private val saveEventMutable = MutableLiveData<Event<MissionProfile>>()
    val saveEvent: LiveData<Event<MissionProfile>> = saveEventMutable
    private val error = MutableLiveData<Throwable>()
    /**
     * loadingEvent drives the loading dialog during a save, while loading tracks the language
     * fetch.
     */
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val loading = MutableLiveData<Boolean>(false)
    val toastMessage = MutableLiveData<String>()
    val missionProfile = MutableLiveData<MissionProfile>()

    fun loadLanguages() {
        loading.postValue(true)
        disposables.add(repository.getLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLanguagesLoaded))
    }

    /**
     * Receives either a list or an error. An empty list is not posted, so suggestions keeps its
     * previous value; loading is reset in every case.
     */
    private fun onLanguagesLoaded(list: List<String>?, error: Throwable?) {
        list?.let {
            if(it.isNotEmpty())
            _suggestions.postValue(it)
        }
        error?.let {
            this@LanguageTalentSkillsViewModel.error.postValue(it)
        }
        loading.postValue(false)
    }

    fun onSaveClicked(){
        // Saving needs at least one selected language; otherwise only a toast is shown.
        if(selectedLanguages.isNotEmpty()){
            saveMissionProfile()
        } else{
            toastMessage.value = "Select at least one language"
        }
    }

    fun saveMissionProfile(){
        loadingEvent.postValue(Event(true))
        // Nothing is sent while missionProfile has no value. The update holds only the selected
        // languages and is keyed by the current profile's id, which must be non-null or the call
        // throws.
        missionProfile.value?.apply {
            val updatedMissionProfile = MissionProfile().apply {
                languages = selectedLanguages
            }
            disposables.add(repository.updateMissionProfile(id!!, updatedMissionProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMissionSaved))
        }
    }

    /**
     * On failure, the error's message, or a fallback text if it has none, is shown as a toast. The
     * loading event is cleared whether or not the save succeeded.
     */
    private fun onMissionSaved(profile: MissionProfile?, e: Throwable?) {
        profile?.let {
            saveEventMutable.postValue(Event(it))
        }

        e?.let {
            error.postValue(it)
            toastMessage.postValue(it.message ?: "Could not save languages")
        }
        loadingEvent.postValue(Event(false))
    }

    /**
     * Disposing cancels pending requests, so their callbacks stop being delivered once the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
