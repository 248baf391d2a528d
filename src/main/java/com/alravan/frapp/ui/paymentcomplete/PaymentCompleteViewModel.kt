/*
 * Holds the payment-complete screen's state and decides which exit event to fire.
 * checkTransactionStatus fires the review event when a successful transaction meets a repository
 * count divisible by three, and the back-press event otherwise. trackRewardTransferred sends an
 * analytics event through CleverTap.
 */
package com.alravan.frapp.ui.paymentcomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.models.Transaction
import io.reactivex.disposables.CompositeDisposable
import app.view.Event

class PaymentCompleteViewModel(
  private val cleverTap: CleverTapAPI,
  private val repository: TeleApi
) : ViewModel() {

  private val disposables = CompositeDisposable()
  val backPressEvent = MutableLiveData<Event<Unit>>()
  val transaction = MutableLiveData<Transaction>()
  val reviewEvent = MutableLiveData<Event<Unit>>()

  public fun checkTransactionStatus() {
    val status = transaction.value?.status
    if (status == "successful") {
      // Example: a count of 0, 3 or 6 fires the review event, while 1 or 2 fires back-press. The
      // count is read here before incrementRatingCounter raises it by one.
      if ((repository.getPendingCount() % 3) == 0) {
        // show review screen
        reviewEvent.value = Event(Unit)
      } else {
        backPressEvent.value = Event(Unit)
      }
      incrementRatingCounter()
    } else {
      backPressEvent.value = Event(Unit)
    }
  }

  private fun incrementRatingCounter() {
    val callLimit = repository.getPendingCount() + 1
    repository.setCallLimit(callLimit)
  }

  fun trackRewardTransferred(
    type: String?,
    amount: Int?,
    status: String?,
    reason: String?
  ) {
    // Only non-null arguments become properties, so a missing field is left out of the event
    // rather than sent as null.
    val args = hashMapOf<String, Any>()
    type?.let { args["Type"] = it }
    amount?.let { args["Amount"] = it }
    status?.let { args["Transaction Status"] = it }
    reason?.let { args["Reason"] = it }
    EventTracker.trackEvent(
      "Reward Transferred",
      args,
      cleverTap
    )
  }

  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }
}
