/*
 * Backs the profile screen. It reads the user from the repository at construction. fetchData loads
 * mission profiles, paged applications and the lifetime bonus in parallel on the io scheduler and
 * merges them into one result. On the main thread it publishes the latest mission profile, three
 * stat tiles, call-volume flags and the in-progress application title. One-shot screen actions go
 * out as Event-wrapped LiveData, and the pending load is disposed in onCleared.
 */
package com.alravan.frapp.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.CombinedProfileAndApplication
import com.alravan.frapp.models.LifeTimeBonusResponse
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleStatsOutcome
import com.alravan.frapp.models.User
import app.view.Event
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class ProfileViewModel(
    private val repository: TeleApi,
    cleverTap: CleverTapAPI
) : ViewModel() {

    /**
     * Holds the fetchData subscription so onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()
    val user = MutableLiveData<User>()

    val missionProfile = MutableLiveData<MissionProfile>()

    val application = MutableLiveData<CombinedProfileAndApplication>()

    val loading = MutableLiveData<Boolean>()

    private val reloadEventSource = MutableLiveData<Event<Unit>>()
    val reloadEvent: LiveData<Event<Unit>> = reloadEventSource

    private val cancelEventSource = MutableLiveData<Event<Unit>>()
    val cancelEvent: LiveData<Event<Unit>> = cancelEventSource

    private val retryEventSource = MutableLiveData<Event<Unit>>()

    private val profileEventSource = MutableLiveData<Event<Unit>>()
    val profileEvent: LiveData<Event<Unit>> = profileEventSource

    private val backEventSource = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = backEventSource

    private val applicationTitle = MutableLiveData<String>()

    val certifiedCaller = MutableLiveData<Boolean>()

    private val statsSource = MutableLiveData<List<TeleStatsOutcome>>()
    val stats: LiveData<List<TeleStatsOutcome>> = statsSource

    /**
     * highVolume and hasCalls stay false until a fetchData result sets them from the summed call
     * count.
     */
    val highVolume = MutableLiveData(false)

    val hasCalls = MutableLiveData(false)

    /**
     * The user is assigned only when getUser returns non-null, and certifiedCaller falls back to
     * false when there is no user.
     */
    init {
        repository.getUser()?.let { user.value = it }

        certifiedCaller.value = user.value?.certifiedCaller ?: false
    }

    fun reloadUser() {
        // Unlike init, this assigns the result even when it is null.
        user.value = repository.getUser()
    }

    fun fetchData() {


        // Each of the three sources swaps an error for a default value (empty list or an all-zero
        // bonus, since Rx carries no null), so one failing request does not fail the combined load.
        val m01 = repository.getMissionProfiles().onErrorResumeNext {
            emptyProfilesOnError(it)
        }

        val m02 =
            repository.getTeleApplicationsPaged(null, null, null).onErrorResumeNext { emptyApplicationsOnError(it) }
        val m03 =
            repository.getLifetimeBonus().onErrorResumeNext { nullOnLifeTimeError(it) }

        // Set before subscribing; the subscriber resets it to false on both the success and the
        // error path.
        loading.value = true

        // zip emits only once all three sources have produced a value, so the screen updates in a
        // single pass.
        disposables.add(
            Single.zip(
                m01,
                m02,m03
            ) { list1: List<MissionProfile>, list2: List<TeleApplication>, response: LifeTimeBonusResponse ->
                return@zip combineResults(list1, list2, response)
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { r, t ->


                    loading.value = false

                    // r is null when the subscriber receives an error; in that case only the error
                    // branch below runs.
                    r?.let { result ->

                        result.profile?.let {
                            missionProfile.value = it
                        }

                        application.value = result

                        // Example: two applications with 30 and 45 work minutes and 600 and 500
                        // calls give tiles of 2, 75 and 1100. highVolume is then true because 1100
                        // >= 1000, and hasCalls is true.
                        val list = mutableListOf<TeleStatsOutcome>()
                        list.add(
                            TeleStatsOutcome(
                                "Job Applications",
                                result.applications?.size ?: 0
                            )
                        )
                        val minutes = result.applications?.sumOf { it.totalWorkMinutes } ?: 0
                        list.add(
                            TeleStatsOutcome(
                                "Minutes Spoken",
                                minutes
                            )
                        )
                        val calls = result.applications?.sumOf { it.callsCount } ?: 0
                        list.add(
                            TeleStatsOutcome(
                                "Calls Attempted",
                                calls
                            )
                        )
                        statsSource.value = list


                        // This repeats the calls sum from above; it equals 0 when there are no
                        // applications, so both flags become false.
                        val c = result.applications?.sumOf { it.callsCount } ?: 0

                        highVolume.value = c >= 1000
                        hasCalls.value = c >= 1

                        // The first application whose status is exactly "inprogress" supplies the
                        // title; none, or a null project or title, gives "".
                        applicationTitle.value = result.applications?.firstOrNull {
                            it.status == "inprogress"
                        }?.teleproject?.title
                            ?: ""
                    }


                    // postValue hands the error to the main thread without requiring the caller to
                    // be on it.
                    t?.let { errors.postValue(it) }

                }
        )
    }

    /**
     * Each fallback ignores the throwable and returns a new empty value.
     */
    private fun emptyProfilesOnError(it: Throwable) = Single.just(ArrayList<MissionProfile>())

    private fun emptyApplicationsOnError(it: Throwable) = Single.just(ArrayList<TeleApplication>())
    private fun nullOnLifeTimeError(it: Throwable) = Single.just(LifeTimeBonusResponse())

    private fun combineResults(
        profilesList: List<MissionProfile>,
        applicationsList: List<TeleApplication>,
        lifeTimeBonusResponse: LifeTimeBonusResponse
    ): CombinedProfileAndApplication {

        // The last profile in the list is used. An empty list gives null, which the subscriber
        // skips, so missionProfile keeps its previous value.
        return CombinedProfileAndApplication(
            if (profilesList.isNotEmpty()) profilesList.last() else null,
            applicationsList,
            lifeTimeBonusResponse
        )


    }


    /**
     * Clearing disposes any fetch still in flight, so its subscriber does not write LiveData after
     * the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * This uses postValue, so it can be called off the main thread; triggerReload and
     * triggerCancel set values directly and must be called on the main thread.
     */
    fun postProfileEvent() {
        profileEventSource.postValue(Event(Unit))
    }

    fun triggerReload() {
        reloadEventSource.value = Event(Unit)
    }

    fun triggerCancel() {
        cancelEventSource.value = Event(Unit)
    }

}
