/*
 * Runs ten requests together and folds them into one response plus this month's spoken minutes,
 * then fans the result out into LiveData fields for the tab. load zips on the io scheduler and
 * binds on the main thread. bind builds a BonusProgress from the same Calendar day that the
 * minutes query used. Click handlers post Event values for navigation, and onCleared drops a load
 * that is still running.
 */
package com.alravan.frapp.ui.salaryAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import app.view.Event
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.CombinedSalaryAccountResponse
import com.alravan.frapp.models.MinutesBody
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.models.Payday
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.models.TDSAmountResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.UnpaidMinutes
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.utils.DateUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * The salary tab: wallet balance, unpaid minutes, this month's, week's and day's bonus progress and
 * the TDS rate, loaded together. The wallet and balance cards lead to the withdraw screen, the TDS
 * notice to KYC, and the empty state back to the home tab.
 */
class SalaryAccountViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Holds the load subscription; cleared in onCleared so a late result never reaches LiveData
     * after the view model ends.
     */
    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()

    val loading = MutableLiveData(false)
    val response = MutableLiveData<CombinedSalaryAccountResponse>()
    /**
     * True when the application list is null or empty; this drives the empty state.
     */
    val applicationsEmpty = MutableLiveData(false)
    /**
     * An empty string when no TDS amount loaded. Otherwise it names the verified or unverified
     * rate, chosen by an exact match of the user's PAN KYC status against verified.
     */
    val tdsMessage = MutableLiveData<String>()

    // Progress bars: the bonus target in minutes is the max, the minutes spoken in the period the
    // progress.
    val monthlyBonusMinutes = MutableLiveData(0)
    val monthSpokenMinutes = MutableLiveData(0)
    val weeklyBonusMinutes = MutableLiveData(0)
    val weekSpokenMinutes = MutableLiveData(0)

    val monthRange = MutableLiveData<String>()
    val weekRange = MutableLiveData<String>()
    val dayRange = MutableLiveData<String>()
    val monthRemaining = MutableLiveData<String>()
    val weekRemaining = MutableLiveData<String>()
    val dayRemaining = MutableLiveData<String>()

    // This week's days, Monday first, as the bonus endpoint lists them.
    val dailyLabel0 = MutableLiveData<String>()
    val dailyLabel1 = MutableLiveData<String>()
    val dailyLabel2 = MutableLiveData<String>()
    val dailyLabel3 = MutableLiveData<String>()
    val dailyLabel4 = MutableLiveData<String>()
    val dailyLabel5 = MutableLiveData<String>()
    val dailyLabel6 = MutableLiveData<String>()
    /**
     * Lets bind fill the seven label fields by index, so the order must stay Monday to Sunday to
     * match BonusProgress.dayLabels.
     */
    private val dailyLabels = listOf(dailyLabel0, dailyLabel1, dailyLabel2, dailyLabel3, dailyLabel4, dailyLabel5, dailyLabel6)

    /**
     * Carries the last loaded wallet, which is null before the first load or when the wallet call
     * failed.
     */
    private val _withdrawEvents = MutableLiveData<Event<Wallet?>>()
    val withdrawEvents: LiveData<Event<Wallet?>> = _withdrawEvents

    private val _kycEvents = MutableLiveData<Event<Unit>>()
    val kycEvents: LiveData<Event<Unit>> = _kycEvents

    private val _primaryEvents = MutableLiveData<Event<Unit>>()
    val primaryEvents: LiveData<Event<Unit>> = _primaryEvents

    /**
     * Runs each time the tab shows, so the balance is fresh after a withdrawal. Every call falls back to an empty list on failure, so the zip always emits and the tab shows
     * what did load.
     */
    fun load() {
        loading.value = true
        // Taken once and passed to bind, so the minutes query range and the shown ranges agree
        // even across midnight.
        val today = Calendar.getInstance()
        // The first day of this month, at the current time of day; the minutes query runs from
        // here to today.
        val monthStart = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

        // Typed as Single<*> so calls of different types can be zipped. The combiner gets the
        // results back untyped and casts them by index, so inserting a request shifts every index
        // after it.
        val requests = ArrayList<Single<*>>()
        requests.add(repository.getTeleApplicationsPaged(null, null, null).onErrorReturnItem(emptyList()))
        requests.add(repository.getWallets().onErrorReturnItem(emptyList()))
        requests.add(repository.getUnpaidMinutes().onErrorReturnItem(emptyList()))
        // Single objects are wrapped in a list so they share the emptyList fallback, and
        // firstOrNull then gives null on failure.
        requests.add(repository.getPayday().map { listOf(it) }.onErrorReturnItem(emptyList()))
        requests.add(repository.getTdsAmount().map { listOf(it) }.onErrorReturnItem(emptyList()))
        requests.add(repository.getBonusDays().onErrorReturnItem(emptyList()))
        // Three separate calls, each with its own fallback, so one failing still leaves the other
        // two bonuses.
        requests.add(repository.getSystemBonuses(SystemBonus.BONUS_CATEGORY_MONTHLY).onErrorReturnItem(emptyList()))
        requests.add(repository.getSystemBonuses(SystemBonus.BONUS_CATEGORY_WEEKLY).onErrorReturnItem(emptyList()))
        requests.add(repository.getSystemBonuses(SystemBonus.BONUS_CATEGORY_DAILY).onErrorReturnItem(emptyList()))
        requests.add(repository.getMinutes(MinutesBody(DateUtils2.formatIsoDate(monthStart.timeInMillis),
                DateUtils2.formatIsoDate(today.timeInMillis))).onErrorReturnItem(emptyList()))

        // Result order matches requests; each system bonus list is filtered by its category and
        // only the first kept.
        disposables.add(Single.zip(requests) { result ->
            val monthMinutes = (result[9] as List<MinutesResponse>).sumOf { it.minutes }
            // Month minutes are the sum of the minutes entries; for example, 120 and 80 give 200,
            // and an empty or failed call gives 0.
            CombinedSalaryAccountResponse(
                    applications = result[0] as List<TeleApplication>,
                    wallet = (result[1] as List<Wallet>).firstOrNull(),
                    unpaidMinutes = (result[2] as List<UnpaidMinutes>).firstOrNull(),
                    payday = (result[3] as List<Payday>).firstOrNull(),
                    tdsAmount = (result[4] as List<TDSAmountResponse>).firstOrNull(),
                    bonusList = result[5] as List<BonusDay>,
                    monthlySystemBonus = (result[6] as List<SystemBonus>).firstOrNull { it.bonusCategory == SystemBonus.BONUS_CATEGORY_MONTHLY },
                    weeklySystemBonus = (result[7] as List<SystemBonus>).firstOrNull { it.bonusCategory == SystemBonus.BONUS_CATEGORY_WEEKLY },
                    dailySystemBonus = (result[8] as List<SystemBonus>).firstOrNull { it.bonusCategory == SystemBonus.BONUS_CATEGORY_DAILY }
            ) to monthMinutes
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    loading.value = false
                    // Binding reuses the today captured at the start of load.
                    result?.let { bind(it.first, it.second, today) }
                    // Each request falls back to an empty list, so request failures do not arrive
                    // here; errors thrown in the combiner, such as a failed cast, do.
                    throwable?.let { error.value = it }
                })
    }

    private fun bind(account: CombinedSalaryAccountResponse, monthMinutes: Int, today: Calendar) {
        response.value = account
        applicationsEmpty.value = account.applications.isNullOrEmpty()

        val progress = BonusProgress(account.bonusList, account.monthlySystemBonus, account.weeklySystemBonus,
                account.dailySystemBonus, monthMinutes, today)
        monthRange.value = progress.monthRange
        weekRange.value = progress.weekRange
        dayRange.value = progress.dayRange

        // Targets fall back to 0 when a bonus is missing. Month minutes come from the minutes
        // call, while the week's come from the bonus day sum.
        monthlyBonusMinutes.value = account.monthlySystemBonus?.totalMinutesSpoken ?: 0
        monthSpokenMinutes.value = monthMinutes
        weeklyBonusMinutes.value = account.weeklySystemBonus?.totalMinutesSpoken ?: 0
        weekSpokenMinutes.value = progress.weekMinutes

        monthRemaining.value = progress.monthRemaining
        weekRemaining.value = progress.weekRemaining
        dayRemaining.value = progress.dayRemaining

        // dayLabels always has seven entries, one for each label field.
        dailyLabels.forEachIndexed { index, label -> label.value = progress.dayLabels[index] }

        // The rate depends on the user's PAN KYC status, as on the get-paid screen.
        tdsMessage.value = account.tdsAmount?.let { tds ->
            if (repository.getUser()?.panKYCStatus == "verified") {
                "KYC verified - ${tds.verifiedUserTds}% TDS will be cut"
            } else {
                "KYC not done - ${tds.unverifiedUserTds}% TDS will be cut"
            }
        } ?: ""
    }

    /**
     * The wallet card and the balance card post the same withdraw event.
     */
    fun onWalletClicked() {
        _withdrawEvents.value = Event(response.value?.wallet)
    }

    fun onAccountBalanceClicked() {
        _withdrawEvents.value = Event(response.value?.wallet)
    }

    fun onTdsMessageClicked() {
        _kycEvents.value = Event(Unit)
    }

    fun onNavigateToPrimaryClicked() {
        _primaryEvents.value = Event(Unit)
    }

    /**
     * Disposing the running load means its callback never runs after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
