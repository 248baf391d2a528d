/*
 * Holds state for the form-completed screen. It reads the cached user from the repository when it
 * is built and turns the screen's finish event into a finish signal that the activity observes.
 */
package com.alravan.frapp.ui.compose.onboarding.formCompleted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import app.view.Event as ConsumableEvent
import javax.inject.Inject
import data.BonusRepository
import io.reactivex.disposables.CompositeDisposable

@HiltViewModel
class FormCompletedViewModel @Inject constructor(
    private val repository: BonusRepository
) : ViewModel() {

    private val _user = MutableLiveData<User?>()

    private val _finish = MutableLiveData<ConsumableEvent<Unit>>()
    val finishEvent: LiveData<ConsumableEvent<Unit>>
        get() = _finish

    private val disposables = CompositeDisposable()

    init {
        val cachedUserValue = repository.getUser()
        // A null from the repository leaves _user unset rather than storing null.
        if (cachedUserValue != null) {
            _user.value = cachedUserValue
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases any subscriptions added to disposables once the view model is cleared.
        disposables.dispose()
    }

    fun onEvents(event: FormCompletedEvents) {
        when (event) {
            // Each finish gets a new wrapper, so every tap emits a fresh event even though the
            // payload is always Unit.
            FormCompletedEvents.OnFinish -> _finish.value = ConsumableEvent(Unit)
        }
    }
}
