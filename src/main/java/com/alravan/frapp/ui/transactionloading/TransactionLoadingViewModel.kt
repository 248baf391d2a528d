/*
 * Posts a debit after a fixed wait and reports its progress as a status, a completion event for
 * success, the resulting transaction and any error. debit is the only entry point. It moves status
 * to TRANSACTION_LOADING and waits 2000 ms on the main looper before sending the request. It then
 * maps the reply's status text to the enum and publishes the transaction 2500 ms after the reply.
 * Requests are tracked in one CompositeDisposable, cleared with the ViewModel.
 */
package com.alravan.frapp.ui.transactionloading

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.PostDebitTransaction
import com.alravan.frapp.models.Transaction
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class TransactionLoadingViewModel(private val repository: TeleApi): ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Each value is set only in debit; the last three follow the reply's status text or a failed
     * call.
     */
    enum class TransactionStatus {
        TRANSACTION_LOADING,
        TRANSACTION_PENDING,
        TRANSACTION_SUCCESS,
        TRANSACTION_FAILED
    }

    private val errors = MutableLiveData<Throwable>()
    val errorsLive: LiveData<Throwable> = errors
    private val transaction = MutableLiveData<Transaction>()

    @Suppress("PropertyName")
    val transactionLive: LiveData<Transaction> = transaction

    private val status = MutableLiveData<TransactionStatus>()

    @Suppress("PropertyName")
    val statusLive: LiveData<TransactionStatus> = status

    private val completionEvent = MutableLiveData<Event<Unit>>()

    @Suppress("PropertyName")
    val completionEventLive: LiveData<Event<Unit>> = completionEvent

    fun debit(postDebitTransaction: PostDebitTransaction) {
        status.value = TransactionStatus.TRANSACTION_LOADING
        val debitEventHandler = Handler(Looper.getMainLooper())
        // The request is sent only after 2000 ms, and calling debit twice queues two separate
        // requests.
        debitEventHandler.postDelayed({
            disposables.add(repository
                    .postDebit(postDebitTransaction)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { transaction, t ->
                        transaction?.let {
                            // Matching is exact and case-sensitive; any other text leaves status
                            // at TRANSACTION_LOADING, while the transaction is still published.
                            when (transaction.status) {
                                "successful" -> {
                                    status.value = TransactionStatus.TRANSACTION_SUCCESS
                                    // The let block just yields a new Event, so observers get a
                                    // fresh completion signal.
                                    completionEvent.value = let { Event(Unit) }
                                }
                                "pending" -> {
                                    status.value = TransactionStatus.TRANSACTION_PENDING
                                }
                                "failed" -> {
                                    status.value = TransactionStatus.TRANSACTION_FAILED
                                }
                            }
                            // Timeline: the request goes out at 2000 ms, the status is set when
                            // the reply arrives, and the transaction follows 2500 ms later.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // this in the lambda is the ViewModel, so this.transaction is the
                                // LiveData field rather than the reply parameter that shadows it.
                                this.transaction.value = transaction
                            }, 2500)
                        }
                        // A failed call records the error and sets status to
                        // TRANSACTION_FAILED.
                        t?.let {
                            errors.value = it
                            status.value = TransactionStatus.TRANSACTION_FAILED
                        }
                    })
        }, 2000)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the request stops its callback from writing status, errors or the completion
        // event after the ViewModel is cleared.
        disposables.clear()
    }
}
