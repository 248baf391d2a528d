/*
 * Holds the state and server calls behind the support screens: help categories, question answers,
 * tele applications, deletion terms and reasons, the deletion request and the support URL. Each
 * load subscribes on the io scheduler, delivers on the main thread and is added to disposables.
 * Results reach fragments through LiveData, and one-shot actions go out as Event-wrapped LiveData.
 * Deletion runs in order: validateTerms fires termsAgreedEvents when termsAccepted is true,
 * requestAccountDeletion fires deleteRequests once a reason exists, and updateAccount sends that
 * reason, saves the returned user and fires accountUpdated.
 */
package com.alravan.frapp.ui.support

import android.content.Context
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.R
import com.alravan.frapp.models.QueryObject
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TermsAndReasons
import com.alravan.frapp.models.User
import dagger.hilt.android.qualifiers.ApplicationContext
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SupportViewModel @Inject constructor(private val repository: TeleApi, @ApplicationContext private val context: Context) : ViewModel() {

    /**
     * Every subscription is added here so onCleared can dispose them, and no handler writes
     * LiveData after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()

    val reloadEvents = MutableLiveData<Event<Unit>>()
    val applyEvents = MutableLiveData<Event<Unit>>()
    val user = MutableLiveData<User>()

    fun loadUser() {
        // The profile result goes through handleDeleteUserResult, so a successful load also saves
        // the user and fires accountDeleted.
        disposables.add(repository.getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleDeleteUserResult))
    }

    val retryEvents = MutableLiveData<Event<Unit>>()
    val refreshEvents = MutableLiveData<Event<Unit>>()

    /**
     * Only fires refreshEvents; reloading is left to whatever observes it.
     */
    fun refresh() {
        refreshEvents.value = Event(Unit)
    }

    val termsAgreedEvents = MutableLiveData<Event<Unit>>()
    /**
     * Selected help category. While it is null, loadQuestions does nothing and buildSupportUrl
     * writes the text null into the query.
     */
    val category = MutableLiveData<String>()

    val deletionReason = MutableLiveData<String>()

    /**
     * Backing list for teleApplicationsLive. The same instance is posted each time, so a list an
     * observer kept changes when the next non-empty page arrives.
     */
    private val teleApplications = arrayListOf<TeleApplication>()
    val teleApplicationsLive = MutableLiveData<List<TeleApplication>>()

    /**
     * Set true by loadQuestions and loadTerms, and back to false in their result handlers whether
     * or not the call failed.
     */
    val loading = MutableLiveData(false)
    val emptyState = MutableLiveData(false)

    fun loadTeleApplications() {
        disposables.add(repository.getTeleApplicationsPaged(null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleTeleApplicationsResult))
    }

    private fun handleTeleApplicationsResult(
        pagedList: List<TeleApplication>?,
        error: Throwable?
    ) {
        // An empty page never replaces the previous list; it only sets emptyState, which a
        // non-empty page resets to false.
        if (pagedList != null) {
            // Example: a page of 3 items replaces the list and clears emptyState. A later empty
            // page sets emptyState, but teleApplicationsLive still holds those 3.
            if (pagedList.isNotEmpty()) {
                emptyState.value = false
                teleApplications.clear()
                teleApplications.addAll(pagedList)
                teleApplicationsLive.value = teleApplications
            } else {
                emptyState.value = true
            }
        }
        // A failed load also counts as empty and forwards the error.
        if (error != null) {
            emptyState.value = true
            errors.value = error
        }
    }

    private val _queryObjects = MutableLiveData<List<QueryObject>>()
    val queryObjects: LiveData<List<QueryObject>> get() = _queryObjects
    private val _questionAnswers = MutableLiveData<List<QuestionAnswer>>()
    val questionAnswers: LiveData<List<QuestionAnswer>> get() = _questionAnswers
    val subtitle = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    fun loadQuestions() {
        // With no category selected, nothing is requested and loading stays unchanged.
        category.value?.let { category ->
            loading.value = true
            disposables.add(repository.getQuestionAnswers(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleQuestionsResult))
        }
    }

    private fun handleQuestionsResult(questionAnswers: List<QuestionAnswer>?, error: Throwable?) {
        loading.value = false
        if (questionAnswers != null) {
            // An empty answer list keeps the previous answers in place.
            if (questionAnswers.isNotEmpty()) {
                _questionAnswers.value = questionAnswers
            }
        }
        if (error != null) {
            errors.value = error
        }
    }

    fun validateTerms() {
        // termsAccepted starts false, so the message is shown until the user agrees.
        termsAccepted.value?.let { isAgreed ->
            if (isAgreed) termsAgreedEvents.value = Event(Unit)
            else message.value = "Please agree to above terms and conditions"
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes all pending calls so their handlers do not run after the ViewModel is cleared.
        disposables.clear()
    }

    val validationEvents = MutableLiveData<Event<Boolean>>()
    val terms = MutableLiveData<List<String>>()
    val reasons = MutableLiveData<List<String>>()
    val agreementEvents = MutableLiveData<Event<Boolean>>()

    private val deleteRequestEvents = MutableLiveData<Event<Unit>>()
    val deleteRequests: LiveData<Event<Unit>> = deleteRequestEvents

    /**
     * Only validates and signals; the server request is made later by updateAccount, which repeats
     * the non-empty check. A null or empty reason sets message instead.
     */
    fun requestAccountDeletion() {
        if (deletionReason.value.isNullOrEmpty()) message.value = "Please tell us why are you leaving"
        else deleteRequestEvents.value = Event(Unit)
    }

    private val accountUpdatedEvents = MutableLiveData<Event<Unit>>()
    val accountUpdated: LiveData<Event<Unit>> = accountUpdatedEvents

    /**
     * The result is handled by handleUpdateUserResult, which fires accountUpdated only after the
     * returned user is saved.
     */
    fun updateAccount() {
        deletionReason.value?.let { reason ->
            if (reason.isNotEmpty()) {
                // The deletion reason is sent with the account deletion request; nothing is
                // requested while the reason is null or empty.
                disposables.add(repository.requestUserDeletion(reason)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleUpdateUserResult))
            }
        }
    }

    private val accountDeletedEvents = MutableLiveData<Event<Unit>>()
    val accountDeleted: LiveData<Event<Unit>> = accountDeletedEvents

    fun loadTerms() {
        loading.value = true
        disposables.add(repository.getTermsAndReasons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleTermsResult))
    }

    /**
     * The fetched user is first stored through saveUser. user and accountDeleted are set only when
     * that save completes, and a save failure goes to errors instead. The user and error arguments
     * are checked separately.
     */
    private fun handleDeleteUserResult(user: User?, error: Throwable?) {
        if (user != null) {
            disposables.add(repository.saveUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@SupportViewModel.user.value = user
                    accountDeletedEvents.value = Event(Unit)
                }, { errors.value = it }))
        }
        if (error != null) {
            errors.value = error
        }
    }

    /**
     * Same save-then-publish sequence as handleDeleteUserResult, ending with accountUpdated
     * instead.
     */
    private fun handleUpdateUserResult(user: User?, error: Throwable?) {
        if (user != null) {
            disposables.add(repository.saveUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@SupportViewModel.user.value = user
                    accountUpdatedEvents.value = Event(Unit)
                }, { errors.value = it }))
        }
        if (error != null) {
            errors.value = error
        }
    }

    private fun handleTermsResult(termsAndReasons: TermsAndReasons?, error: Throwable?) {
        loading.value = false
        if (termsAndReasons != null) {
            // Example: terms ["A", "B"] become [header, "1. A", "2. B"]; null terms leave only the
            // header string at index 0.
            val terms: ArrayList<String> = ArrayList()
            terms.add(
                0,
                context.getString(R.string.we_re_sorry_to_see_you_go_nkindly_read_the_important_terms_below_of_account_deletion_requests)
            )
            terms.addAll(termsAndReasons.terms?.mapIndexed { index, s ->
                return@mapIndexed "${index + 1}. $s"
            } ?: emptyList())
            this.terms.value = terms
            // Null reasons become an empty list, so reasons is set whenever a non-null result
            // arrives.
            val reasons: List<String> = termsAndReasons.reasons?.let {
                if (it.isNotEmpty()) it else emptyList()
            } ?: emptyList()
            this.reasons.value = reasons
        }
        if (error != null) {
            errors.value = error
        }
    }

    val termsAccepted = MutableLiveData(false)
    /**
     * Receives the validation texts from validateTerms and requestAccountDeletion.
     */
    val message = MutableLiveData<String>()
    private val supportUrlEvents = MutableLiveData<Event<String>>()
    val supportUrl: LiveData<Event<String>> = supportUrlEvents

    fun buildSupportUrl(teleProjectId: String? = null) {
        // The query string is passed as the format argument of support_url. Example: category
        // telecall and id p1 give ?authToken=<token>&category=telecall&teleproject=p1; without an
        // id the teleproject part is dropped.
        val supportUrl = if (teleProjectId != null) {
            context.getString(
                R.string.support_url,
                "?authToken=${repository.getAccessToken()}&category=${category.value.toString()}&teleproject=$teleProjectId"
            )
        } else {
            context.getString(
                R.string.support_url,
                "?authToken=${repository.getAccessToken()}&category=${category.value.toString()}"
            )
        }
        supportUrlEvents.value = Event(supportUrl)
    }

    /**
     * Sits after every property declaration because Kotlin runs initializers top to bottom; moved
     * above user or _queryObjects, it would use them before they exist.
     */
    init {
        // A user the repository already holds is published at once, before any loadUser call.
        repository.getUser()?.let { user ->
            this.user.value = user
        }
        // Four fixed help categories, each with its own third string, are published to
        // queryObjects as soon as the ViewModel is built.
        val queryObjects: ArrayList<QueryObject> = ArrayList()
        queryObjects.add(
            QueryObject(
                context.getString(R.string.telecalling_help),
                "Click here if you have telecalling related questions",
                "telecall"
            )
        )
        queryObjects.add(
            QueryObject(
                context.getString(R.string.wallet_help),
                context.getString(R.string.click_here_for_wallet_related_queries),
                "wallet"
            )
        )
        queryObjects.add(
            QueryObject(
                context.getString(R.string.account_help),
                context.getString(R.string.click_here_for_account_related_queries),
                "account"
            )
        )
        queryObjects.add(
            QueryObject(
                context.getString(R.string.other_question),
                context.getString(R.string.click_here_if_you_have_any_feedback_or_general_questions_about_frapp),
                "others"
            )
        )
        _queryObjects.value = queryObjects
    }
}
