/*
 * Backs an onboarding form whose fields live in LiveData. populateFields fills them from the user
 * and missionProfile values, and submit validates them before saving. The save runs as a chain:
 * the FCM token request, then the user profile update, then the CleverTap push and local store,
 * then the mission profile update. One-shot navigation, picker and underage signals go out as
 * fresh Event instances through read-only LiveData. Payment methods and work preferences load
 * separately and in parallel. Every Rx subscription is held in one CompositeDisposable that is
 * disposed when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.newOnboarding.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.models.Language
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentMethodsAndWorkPreferences
import com.alravan.frapp.models.PaymentMethodsResponse
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.WorkPreferences
import com.alravan.frapp.utils.DateUtils2
import app.view.Event
import app.view.Validation
import java.text.SimpleDateFormat
import java.util.Calendar
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class FormViewModel(
    private val repository: TeleApi,
    private val cleverTap: CleverTapAPI,
    firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {
    /**
     * Each subscription is added here so onCleared can cancel in-flight requests and keep their
     * callbacks from touching LiveData afterwards.
     */
    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    val user = MutableLiveData<User>()
    /**
     * Starts false; loadPaymentAndWorkPreferences sets it true and clears it in its single
     * callback.
     */
    val loading = MutableLiveData<Boolean>(false)

    val fullName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    private val city = MutableLiveData<String>()
    /**
     * Holds the raw "dd/MM/yyyy" string that submit parses for the age check and sends to the
     * server, while displayDob holds the DateUtils2-formatted text for display.
     */
    val dob = MutableLiveData<String>()
    val displayDob = MutableLiveData<String>()
    private val languages = MutableLiveData<List<Language>>()
    val gender = MutableLiveData<String>()
    /**
     * Comma-joined language names; submit only checks that this string is non-blank.
     */
    val languageNames = MutableLiveData<String>()
    val workPreferences = MutableLiveData<String>()
    val walletPreference = MutableLiveData<String>()

    // events
    val savingState = MutableLiveData<Event<Boolean>>()
    val errorMessage = MutableLiveData<String>()

    private val _nextStepEvent = MutableLiveData<Event<Unit>>()
    val nextStepEventLive: LiveData<Event<Unit>> = _nextStepEvent

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEventLive: LiveData<Event<Unit>> = _backEvent

    private val _submitEvent = MutableLiveData<Event<Unit>>()
    val submitEventLive: LiveData<Event<Unit>> = _submitEvent

    val missionProfile = MutableLiveData<MissionProfile>()
    private val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethodsLive: LiveData<List<PaymentMethod>> = paymentMethods

    private val _pickerEvent = MutableLiveData<Event<Unit>>()
    val pickerEventLive: LiveData<Event<Unit>> = _pickerEvent

    private val _underageEvent = MutableLiveData<Event<Unit>>()
    val underageEventLive: LiveData<Event<Unit>> = _underageEvent


    /**
     * Second save step, called only after the user profile is stored. It does nothing if
     * missionProfile is unset, and the profile id must be non-null because of the !! below.
     */
    private fun updateMissionProfile() {
        val missionProfileLocal = missionProfile.value
        missionProfileLocal?.let {
            val wallet = walletPreference.value?.trim()
            // Blank or "Select" becomes null, so a placeholder choice is never sent as a wallet;
            // for example " Select " trims to "Select" and maps to null.
            val missionProfileBody = MissionProfile(
                walletPreference = if (wallet.isNullOrEmpty() || wallet
                        .equals("Select")
                ) null else walletPreference.value
            )
            disposables.add(
                repository.updateMissionProfile(it.id!!, missionProfileBody)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { data, throwable ->
                        savingState.value = Event(false)

                        // The BiConsumer receives exactly one non-null argument: data on success,
                        // throwable on failure.
                        if (data != null) {
                            // mission profile successfully updated
                            _submitEvent.value = Event(Unit)
                        }

                        if (throwable != null) {
                            error.postValue(throwable)
                        }
                    }
            )
        }
    }

    private fun updateUserProfile(data: UpdateUserProfileModelWithoutCollege) {
        savingState.value = Event(true)
        val userLocal = user.value
        userLocal?.let {
            disposables.add(
                repository.updateUserProfileById(it.id, data)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMapCompletable { user ->
                        // update clevertap
                        cleverTap.pushProfile(User.getMap(user))
                        return@flatMapCompletable repository.storeUser(user)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    }
                    .subscribe({
                        // Chaining here keeps savingState true until the mission profile request
                        // also finishes.
                        updateMissionProfile()
                    }, {
                        // Any failure in the update, push or store clears the saving state, and
                        // the mission profile is then not updated.
                        savingState.value = Event(false)
                    })
            )
        }
    }

    /**
     * Takes the year difference and subtracts one if this year's birthday has not yet passed by
     * day-of-year. Month is zero-based as in Calendar.MONTH. Example: born 20 Dec 2008 and today 1
     * Jun 2024 gives 16, and day 153 < 355 gives 15.
     */
    private fun calculateAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()

        birthDate.set(year, month, day)

        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
            age--
        }
        return age
    }

    fun openPicker() {
        _pickerEvent.value = Event(Unit)
    }

    fun emitNextStep() {
        _nextStepEvent.value = Event(Unit)
    }

    fun submit() {
        // With limit 2, "Ana Maria Lopez" gives firstname "Ana" and lastname "Maria Lopez", while
        // a single word leaves lastname empty.
        val fullNameParts = fullName.value?.trim()?.split(" ", limit = 2)
        val firstname: String
        var lastname = ""

        if (fullNameParts != null && fullNameParts.size > 1) {
            firstname = fullNameParts[0]
            lastname = fullNameParts[1]
        } else {
            firstname = fullNameParts?.getOrNull(0) ?: ""
        }

        // Checks run in form order and each returns after posting its message, so the user sees
        // one error at a time.
        if (firstname.isEmpty()) {
            // show error
            errorMessage.postValue("Please enter your full name")
            return
        }

        if (!Validation.isValidEmail(email.value?.trim())) {
            // show error
            errorMessage.postValue("Please enter a valid email address")
            return
        }

        val dobLocal = dob.value?.trim()

        if (dobLocal.isNullOrEmpty()) {
            errorMessage.postValue("Please select you date of birth")
            return
        }

        val genderLocal = gender.value?.trim()
        if (genderLocal.isNullOrEmpty() || genderLocal.equals("Select")) {
            errorMessage.postValue("Please choose your gender")
            return
        }

        val languages = languageNames.value?.trim()

        if (languages.isNullOrEmpty()) {
            errorMessage.postValue("Please select your languages")
            return
        }

        // Parses dob into Calendar parts for calculateAge; if parsing throws, year, month and date
        // stay 0 and the exception is only printed.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        var year = 0
        var month = 0
        var date = 0
        try {
            val d1 = sdf.parse(dob.value)
            val calendar = Calendar.getInstance()
            calendar.time = d1
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            date = calendar.get(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val age = calculateAge(year, month, date)
        // Stops before any network work, so no token is fetched and nothing is saved.
        if (age < 16) {
            _underageEvent.value = Event(Unit)
            return
        }

        // The profile is saved once the FCM token request finishes; if it fails the profile is
        // saved without a token.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                updateUserProfile(
                    UpdateUserProfileModelWithoutCollege(
                        firstname = firstname,
                        lastname = lastname,
                        email = email.value,
                        city = city.value,
                        dob = dob.value,
                        fcmtoken = if (task.isSuccessful) task.result else null,
                        gender = gender.value,
                    )
                )
            }
    }


    fun emitBack() {
        _backEvent.value = Event(Unit)
    }

    /**
     * Copies server data into the form fields; the user and mission profile parts each run only if
     * their source value is set. Nulls become empty strings so validation in submit treats them as
     * missing.
     */
    fun populateFields() {
        val userLocal = user.value
        userLocal?.let {
            fullName.value =
                if (it.firstname.isNullOrEmpty() && it.lastname.isNullOrEmpty()) "" else "${it.firstname.orEmpty()} ${it.lastname.orEmpty()}".trim()
            email.value = if (it.email.isNullOrEmpty()) "" else it.email
            // A missing city is replaced with "Rest of india", which submit then sends as the
            // city.
            city.value = if (it.city.isNullOrEmpty()) "Rest of india" else it.city
            if (it.dob.isNullOrEmpty()) {
                dob.value = ""
                displayDob.value = ""
            } else {
                dob.value = it.dob
                // Converts the stored string to millis for DateUtils2. If it fails to parse, dob
                // keeps the raw value and only the display text is blank.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                try {
                    val d1 = sdf.parse(it.dob)
                    val calendar = Calendar.getInstance()
                    calendar.time = d1
                    val date = calendar.timeInMillis
                    displayDob.value = DateUtils2.formatDayMonthYear(date)
                } catch (e: Exception) {
                    displayDob.value = ""
                }
            }
            gender.value = if (it.gender.isNullOrEmpty()) "" else it.gender
        }

        val missionProfileLocal = missionProfile.value
        missionProfileLocal?.let {
            this.languages.value = if (it.languages.isNullOrEmpty()) listOf() else it.languages
            // Example: days ["Mon", null, "Tue"] and slots ["Morning"] give "Mon, Tue -> Morning";
            // with no slots only "Mon, Tue" remains. With slots but no days the result is "->
            // Morning" after trim.
            val workPreferredDays = it.workPreferredDays?.let { days -> days.filterNotNull() }?.joinToString(", ") ?: ""
            val workPreferredSlots = it.workPreferredSlots?.joinToString(", ") ?: ""

            val joinedPrefs = buildString {

                append(workPreferredDays)

                if (workPreferredSlots.trim().isNotEmpty()) {
                    append(" -> $workPreferredSlots")
                }
            }
            workPreferences.value = joinedPrefs.trim()
            walletPreference.value =
                if (it.walletPreference.isNullOrEmpty()) "" else it.walletPreference
            // Rebuilt from the mission profile languages so the validated string matches the
            // stored list.
            languageNames.value =
                if (it.languages.isNullOrEmpty()) "" else it.languages?.map { item -> item.language }
                    ?.joinToString(", ")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending subscription added to disposables.
        disposables.dispose()
    }

    /**
     * Each request falls back to an empty response on error, so the zip still emits even when one
     * source fails. That means the throwable branch below is reached only by failures outside
     * these fallbacks.
     */
    fun loadPaymentAndWorkPreferences() {
        loading.value = true
        val paymentMethodsCall = repository.getPaymentMethods()
            .onErrorResumeNext { throwable ->
                // fall back to an empty response on error
                throwable.printStackTrace()
                Single.just(PaymentMethodsResponse(null))
            }

        val workPreferencesCall = repository.getWorkPreferences()
            .onErrorResumeNext { throwable ->
                // fall back to empty preferences on error
                throwable.printStackTrace()
                Single.just(WorkPreferences(null, null, null))
            }

        disposables.add(
            Single.zip(paymentMethodsCall, workPreferencesCall, { paymentMethod, work ->
                return@zip PaymentMethodsAndWorkPreferences(paymentMethod, work)
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { paymentData, throwable ->
                    loading.value = false
                    // Updates the list only when methods are present, keeping entries whose active
                    // flag is true; a null flag counts as inactive. An empty or missing response
                    // leaves the previous list unchanged.
                    if (!paymentData?.paymentMethods?.methods.isNullOrEmpty()) {
                        paymentData?.paymentMethods?.methods?.let { methods ->
                            paymentMethods.value = methods
                                .filter { item -> item.active == true }
                        }
                    }
                    if (throwable != null) {
                        error.postValue(throwable)
                    }
                }
        )
    }
}
