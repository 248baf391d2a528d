/*
 * Loads QA score card figures for the current application's project over a date range and exposes
 * them to a Compose screen through a state flow. fetchScoreStats needs application to hold a
 * project first. It runs three repository requests together, combines them into ScoreCardStats,
 * then after a short pause fills three per-type defect holders and updates the counts in state.
 * handleEvent later reads those holders to publish the list for a chosen defect type, and it also
 * emits one-shot navigation events. Rx subscriptions are collected so onCleared can cancel them.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.view.Event

import com.alravan.frapp.models.QaDefects
import com.alravan.frapp.models.ScoreCardStatsResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.User

import com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.DefectType

import data.BonusRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import io.reactivex.rxjava3.schedulers.Schedulers
import sh.ErrorState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ScoreCardViewModel(
    private val repository: BonusRepository
) : ViewModel() {

    /**
     * Every subscription started by fetchScoreStats is added here, so a single dispose in
     * onCleared cancels all pending requests.
     */
    private val disposables = CompositeDisposable()
    /**
     * Must be set before fetchScoreStats is called, because its project id keys all three
     * requests.
     */
    val application = MutableLiveData<TeleApplication>()

    /**
     * Every update goes through copy, so fields that are not named keep their earlier values.
     */
    private val state = MutableStateFlow(ScoreCardState())
    val uiState: StateFlow<ScoreCardState> = state.asStateFlow()

    init {
        // These live data holders are created but never exposed
        MutableLiveData<Any>()
        val user = MutableLiveData<User>()
        repository.getUser()?.let { user.value = it }
    }

    /**
     * Each navigation is wrapped in a new Event, so observers can handle it once even after
     * re-subscribing.
     */
    private val navigationEventSource = MutableLiveData<Event<Unit>>()
    val navigationEvent: LiveData<Event<Unit>> = navigationEventSource
    private val defectDetailsSource = MutableLiveData<Pair<DefectType, QaDefects?>>()
    val defectDetails: LiveData<Pair<DefectType, QaDefects?>> = defectDetailsSource

    /**
     * There is one holder per defect type, and each starts with a default QaDefects. A successful
     * fetch overwrites defectMap on the existing instance rather than posting a new value, so
     * observers of these holders are not notified. handleEvent reads the current value on demand.
     */
    private val normalDefects = MutableLiveData<QaDefects>(QaDefects())
    private val criticalDefects = MutableLiveData<QaDefects>(QaDefects())
    private val nonCompliantDefects = MutableLiveData<QaDefects>(QaDefects())

    fun fetchScoreStats(startDate: String, endDate: String) {
        // Without an application or project id, this returns without touching state, so isLoading
        // stays unchanged.
        val projectId = application.value?.teleproject?.id ?: return
        state.value = state.value.copy(isLoading = true)

        // Each source falls back to an empty value on error (zero stats, no defects), so zip can
        // still emit when one request fails.
        val scoreCard = repository.getScoreCardStats(projectId, startDate, endDate)
            .onErrorResumeNext {
                it.printStackTrace()
                Single.just(ScoreCardStatsResponse())
            }

        val auditDefects = repository.getAuditDefects(projectId, startDate, endDate)
            .onErrorResumeNext {
                it.printStackTrace()
                Single.just(emptyList())
            }

        val nonCompliantCalls = repository.getNonCompliantCalls(projectId, startDate, endDate)
            .onErrorResumeNext {
                it.printStackTrace()
                Single.just(emptyList())
            }

        disposables.add(
            Single.zip(scoreCard, auditDefects, nonCompliantCalls, ::ScoreCardStats)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stats, throwable ->
                    state.value = state.value.copy(isLoading = false)
                    // The stats are applied in viewModelScope after a 500 ms pause, while
                    // isLoading has already been cleared. The coroutine is cancelled if the view
                    // model is cleared during the pause.
                    viewModelScope.launch {
                        delay(500)
                        if (stats != null) {
                            // The normal and critical lists keep only behaviours with a positive
                            // count, and a null behaviour becomes an empty string. For example,
                            // entries (A, 2, 0) and (B, 0, 1) give normal [A to 2] and critical [B
                            // to 1]. Non-compliant entries are kept whatever their count.
                            normalDefects.value?.defectMap = stats.defects.filter { it.defectsCount > 0 }.map { it.behaviour.orEmpty() to it.defectsCount }
                            criticalDefects.value?.defectMap = stats.defects.filter { it.criticalDefectsCount > 0 }.map { it.behaviour.orEmpty() to it.criticalDefectsCount }
                            nonCompliantDefects.value?.defectMap = stats.nonCompliantCalls.map { it.behaviour.orEmpty() to it.defectsCount }

                            // Totals are sums over every entry, including zero counts; an empty
                            // list yields 0.
                            val defectsCount = stats.defects.sumOf { it.defectsCount }
                            val criticalDefectsCount = stats.defects.sumOf { it.criticalDefectsCount }
                            val nonCompliantCount = stats.nonCompliantCalls.sumOf { it.defectsCount }
                            val avgScore = stats.scoreCard.avgScore
                            val totalAuditCount = stats.scoreCard.totalAuditCount
                            val avgCriteria = stats.scoreCard.avgCriteria

                            state.value = state.value.copy(
                                defectsCount = defectsCount,
                                criticalDefectsCount = criticalDefectsCount,
                                nonCompliantCount = nonCompliantCount,
                                avgScore = avgScore,
                                totalAuditCount = totalAuditCount,
                                avgCriteria = avgCriteria
                            )
                        }
                    }
                    // When the zip reports an error, loading is cleared and a fixed error message
                    // is shown.
                    if (throwable != null) {
                        throwable.printStackTrace()
                        state.value = state.value.copy(
                            isLoading = false,
                            error = ErrorState(
                                showError = true,
                                title = "Something went wrong",
                                description = "Please contact support or your team lead"
                            )
                        )
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight so its callback cannot write into a cleared view
        // model.
        disposables.dispose()
    }

    fun handleEvent(scoreCardEvents: ScoreCardEvent) {
        when (scoreCardEvents) {
            is ScoreCardEvent.NavigateBack -> navigationEventSource.value = Event(Unit)
            is ScoreCardEvent.DefectSelected -> {
               // The when has no else branch, so it compiles only because these three cases cover
               // every DefectType.
               val defectDetails = when (scoreCardEvents.defectType) {
                    DefectType.NORMAL_DEFECT -> normalDefects.value
                    DefectType.CRITICAL_DEFECT -> criticalDefects.value
                    DefectType.NON_COMPLIANT_DEFECT -> nonCompliantDefects.value
                }
                // The type travels with its details so the observer knows which list it received;
                // the details may be null if a holder has no value.
                defectDetailsSource.value = scoreCardEvents.defectType to defectDetails
            }
        }
    }
}
