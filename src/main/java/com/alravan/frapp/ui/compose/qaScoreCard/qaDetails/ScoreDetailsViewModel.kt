/*
 * Turns the extras stored by the details activity into one ScoreDetailsUiState exposed as a
 * StateFlow. The activity writes defectType, qaDefects and auditedCallsCount, then calls
 * updateTotals, which sums the defect counts and copies everything into the state in one
 * assignment. Back taps arrive through onEvents and leave as wrapped LiveData events.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event as ConsumableEvent
import com.alravan.frapp.models.QaDefects
import com.alravan.frapp.models.User
import data.BonusRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.disposables.CompositeDisposable

class ScoreDetailsViewModel(private val repository: BonusRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val _uiState = MutableStateFlow(ScoreDetailsUiState())
    val uiStateFlow: StateFlow<ScoreDetailsUiState> = _uiState.asStateFlow()

    private val user = MutableLiveData<User?>()

    private val _defectType = MutableLiveData<String?>()
    val defectType: MutableLiveData<String?>
        get() = _defectType

    private val _qaDefects = MutableLiveData<QaDefects?>()
    val qaDefects: MutableLiveData<QaDefects?>
        get() = _qaDefects

    private val _auditedCallsCount = MutableLiveData<Int>()
    val auditedCallsCount: MutableLiveData<Int>
        get() = _auditedCallsCount

    private val _navigationEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val navigationEvent: LiveData<ConsumableEvent<Unit>> get() = _navigationEvent

    init {
        repository.getUser()?.let { user.value = it }
    }

    /**
     * Matching is exact and case-sensitive, so null or any other string, such as
     * "critical_defect", falls back to NORMAL_DEFECT.
     */
    private fun parseDefectType(type: String?): DefectType {
        return when (type) {
            "NORMAL_DEFECT" -> DefectType.NORMAL_DEFECT
            "NON_COMPLIANT_DEFECT" -> DefectType.NON_COMPLIANT_DEFECT
            "CRITICAL_DEFECT" -> DefectType.CRITICAL_DEFECT
            else -> DefectType.NORMAL_DEFECT
        }
    }

    fun updateTotals() {
        // Without defects the state keeps its previous values, including its defaults, and no
        // totals are computed.
        val defects = qaDefects.value ?: return

        var sum = 0
        // Adds only the map's values, so {A=2, B=3} gives 5.
        defects.defectMap.forEach { (_, value) -> sum += value }

        // copy keeps any fields not named here; a missing audited count becomes 0, and the defect
        // map is copied into the state.
        _uiState.value = _uiState.value.copy(
            totalDefects = sum,
            auditedCallsCount = auditedCallsCount.value ?: 0,
            defectType = parseDefectType(defectType.value),
            defectMap = defects.defectMap.toMap()
        )
    }

    fun onEvents(callerMatchedEvents: ScoreDetailsEvents) {
        when(callerMatchedEvents){
            // A new wrapper per tap makes LiveData emit each time, even though the payload is
            // always Unit.
            ScoreDetailsEvents.NavigateBack-> _navigationEvent.value = ConsumableEvent(Unit)
        }
    }
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
