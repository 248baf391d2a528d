/*
 * Loads a paged feedback history for the current application's project from BonusRepository and
 * turns each response into a flat list of date headers and typed rows for the screen. The screen
 * sets application and feedbackType first, then calls loadHistory once per page. Each response
 * arrives on the main thread and updates loadingState and uiState. A response with a non-empty
 * list goes through buildHistoryItems, which sorts it with HistoryDateComparator, groups it by day
 * key and publishes itemsLiveData. Subscriptions are held in a CompositeDisposable that onCleared
 * disposes.
 */
package com.alravan.frapp.ui.feedback.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.DateHeaderItem
import items.FeedbackItem as FeedbackListItem
import common.IqcItem
import common.QmfItem
import common.TrainingItem
import common.WarningItem
import com.alravan.frapp.utils.DateUtils2.parseToMillis
import com.alravan.frapp.R
import com.alravan.frapp.models.FeedbackActionHistory
import com.alravan.frapp.models.FeedbackActionHistoryResponse
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.toDateKey
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FeedbackActionsHistoryViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    val application = MutableLiveData<TeleApplication>()
    val feedbackType = MutableLiveData<String>()
    val itemsLiveData = MutableLiveData<List<FeedbackListItem>>()
    val items = mutableListOf<FeedbackListItem>()

    val loadingState = MutableLiveData<Boolean>() // true => show loader, false => don't show loader
    val uiState = MutableLiveData<Pair<Boolean, GenericUIModel?>>() // <show/hide illustration, model>

    /**
     * Holds the last total a response reported; a response with a null total leaves the previous
     * value in place.
     */
    var total = 0
    /**
     * Counts the date headers added across every buildHistoryItems call and is never reset, so two
     * pages that each span three days leave it at 6.
     */
    var groupCount = 0
    /**
     * Builds rows from one response only and replaces whatever itemsLiveData held before, so
     * earlier pages' rows are not carried over.
     */
    private fun buildHistoryItems(result: FeedbackActionHistoryResponse) {

        val mutableList = mutableListOf<FeedbackListItem>()

        result.total?.let {
            total = it
        }

        result.actionHistoryList?.let { list ->

            // Newest first, one header per day followed by that day's entries
            list.takeIf { it.isNotEmpty() }?.let { it.sortedWith(HistoryDateComparator()) }?.let { groupedList ->

                val createdDates = groupedList.map { teleApplication ->
                    teleApplication.actionTakenDate?.let { toDateKey(it) }
                }
                // toSet keeps insertion order, so days appear in the newest-first order of their
                // first entry; entries with no actionTakenDate share a null key and get a header
                // with empty text.
                createdDates.toSet().toList().forEach { createdAt ->
                    val applications = groupedList.filter { application -> application.actionTakenDate?.let { toDateKey(it)} == createdAt}
                    if (applications.isNotEmpty()) {
                        mutableList.add(DateHeaderItem(createdAt ?: ""))
                        groupCount += 1
                        applications.forEach {
                            // A qmf row gets only the first call, or null when calls is missing or
                            // empty. qmf and iqc rows ignore feedbackType. Any other type becomes
                            // a training or warning row only when feedbackType is exactly one of
                            // those; otherwise nothing is added under the header already written.
                            if(it.type.equals("qmf")) {
                                mutableList.add(QmfItem(it.calls?.getOrNull(0)))
                            }
                            else if(it.type.equals("iqc")){
                                mutableList.add(IqcItem(it.id, it.type, it.feedback, it.action, it.actionTakenDate, it.calls))
                            }
                            else {
                                when(feedbackType.value) {
                                    "training" -> {
                                        mutableList.add(TrainingItem(it.id, it.type, it.feedback, it.action, it.actionTakenDate, it.calls))
                                    }

                                    "warning" -> {
                                        mutableList.add(WarningItem(it.id, it.type, it.feedback, it.action, it.actionTakenDate, it.calls))
                                    }
                                }

                                }
                        }

                    }
                }
           }

        }

        itemsLiveData.value = mutableList
    }

    /**
     * Does nothing while application or its teleproject id is null. Page 0 shows the full loader,
     * and any other page, including null, clears it. A feedbackType other than training, null
     * included, requests warning history, and each request asks for 10 entries.
     */
    fun loadHistory(page: Int?) {
        val applicationId = application.value?.teleproject?.id

        applicationId?.let {
            if (page == 0) {
               loadingState.value = true
            }
           else {
               loadingState.value = false
           }

            val observable = when {
                feedbackType.value.equals("training") -> {
                    repository.getTrainingFeedbackHistory(applicationId, "training", page, 10)
                }
                else -> {
                    repository.getTrainingFeedbackHistory(applicationId, "warning", page, 10)
                }

            }
                observable
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .also {
                    // The callback receives a result or a throwable, and both paths hide the
                    // loader. A missing or empty actionHistoryList, on any page, shows the
                    // empty-state illustration and leaves itemsLiveData unchanged. An error shows
                    // the same illustration.
                    disposables.add(
                        it.subscribe { result, throwable ->

                            val genericUIModel = GenericUIModel(
                                R.drawable.ic_illustration_no_feedback,
                                "You haven\'t received any call feedback yet.",
                                "Check your feedback daily to improve."
                            )
                            loadingState.value = false

                            if (result?.actionHistoryList.isNullOrEmpty().not()) {
                                result.let { buildHistoryItems(it) }
                                uiState.value = Pair(false, null)
                            } else {
                                uiState.value = Pair(true, genericUIModel)
                            }

                            throwable?.let {
                                uiState.value = Pair(true, genericUIModel)
                            }
                        }
                    )

                }
        }

    }

    /**
     * Disposing stops pending requests, so their callbacks no longer write to this ViewModel's
     * LiveData after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Orders entries newest first by parsed actionTakenDate. compareValues ranks null below any
     * value, and because the arguments are swapped, entries without a date sort last.
     */
    private class HistoryDateComparator : Comparator<FeedbackActionHistory> {
        override fun compare(o1: FeedbackActionHistory, o2: FeedbackActionHistory): Int {
            return compareValues(o2.actionTakenDate?.let { parseToMillis(it) }, o1.actionTakenDate?.let {
                parseToMillis(
                    it
                )
            })
        }
    }
}
