/*
 * Verifies a phone OTP and then runs a chain of requests that ends in a navigation decision.
 * verifyOtp joins the four digits and confirms them with the mobile number. On success it stores
 * the tokens and reads the "base" claim from the JWT body, then fetches the user, gets the FCM
 * token and saves it to the profile, and finally loads mission profiles to set profileIncomplete.
 * Each step starts the next one only from its success callback, and every Rx subscription goes
 * into one CompositeDisposable, which is disposed in onCleared. Most failures surface through
 * errorMessage, but a failed FCM step still sends the user home.
 */
package com.alravan.frapp.ui.otp

import android.os.CountDownTimer
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.MobileOtp
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserTokens
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import app.view.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OTPViewModel(
    private val repository: TeleApi,
    private val cleverTap: CleverTapAPI,
    firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {


    // The user is verified even when the FCM token could not be saved, so they go on home.
    private fun onUpdateError(throwable: Throwable) {
        errors.value = throwable
        _homeEvent.value = Event(Unit)
    }

    /**
     * Holds every request subscription made here, so onCleared cancels any that are still pending
     * all at once.
     */
    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable?>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * otp1 to otp4 are filled through two-way binding, one digit per box, and are read only by
     * verifyOtp.
     */
    val otp1 = MutableLiveData<String?>()
    val otp2 = MutableLiveData<String?>()
    val otp3 = MutableLiveData<String?>()
    val otp4 = MutableLiveData<String?>()
    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> get() = _closeEvent

    private val _homeEvent = MutableLiveData<Event<Unit>>()
    val homeEvent: LiveData<Event<Unit>> = _homeEvent

    val mobileOtp = MutableLiveData<MobileOtp>()
    private val fatalError: MutableLiveData<Throwable?> = MutableLiveData()
    val user = MutableLiveData<User?>()
    val missionProfile = MutableLiveData<MissionProfile?>()
    /**
     * True when any required user or profile field is missing; it is set only when at least one
     * mission profile loads.
     */
    val profileIncomplete = MutableLiveData<Boolean>()
    val timerText = MutableLiveData<String>()

    private var timer: CountDownTimer? = null


    private fun onOtpVerifyStarted(it: Disposable?) {

    }

    /**
     * With the two-argument subscribe, a success call gets tokens and a null throwable, and a
     * failure call gets the reverse.
     */
    private fun onVerifyOtpResult(tokens: UserTokens?, throwable: Throwable?) {

        tokens?.let {
            // The token string is stored as the user id and is also decoded to get the lookup key
            // for the user fetch.
            repository.setRefreshToken(it.refreshToken!!)
            repository.setUserId(it.token!!)
            fetchUserByToken(extractBaseToken(it.token!!))
        }

        throwable?.let {
            // Loading ends here only on failure; on success it stays true until onUserFetched.
            loading.postValue(false)
            (it as? HttpException)?.let { httpException ->
                when (httpException.code()) {
                    // For 400 and 404, the "msg" field of the JSON error body is shown; a body
                    // that is not JSON goes to fatalError instead.
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        val body = httpException.response()?.errorBody()?.string()
                        try {
                            val msg = JSONObject(body).optString("msg")
                            errorMessage.value = msg
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            fatalError.value = httpException
                        }
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        val body = httpException.response()?.errorBody()?.string()
                        try {
                            val msg = JSONObject(body).optString("msg")
                            errorMessage.value = msg
                        } catch (e: JSONException) {
                            fatalError.value = httpException
                        }
                    }
                }
            } ?: run {
                fatalError.value = throwable
            }
            fatalError.value = it as? HttpException
        }
    }

    private fun fetchUserByToken(baseToken: String) {
        fun onRequestStarted(disposable: Disposable?) {
        }

        fun onUserFetched(u: User?, throwable: Throwable?) {


            // This ends the loading state that verifyOtp started. A fetched user moves on to the
            // FCM update, while a failure only shows its message and the chain stops.
            loading.postValue(false)
            u?.let {
                updateFcmToken(it)
            }
            throwable?.let {
                errorMessage.postValue(it.message ?: it.toString())
            }
        }

        disposables.add(
            repository.getUserByPhone(baseToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(::onRequestStarted)
                .subscribe(::onUserFetched)
        )
    }

    /**
     * Firebase Task listeners without an executor run on the main thread, so proceed and
     * onUpdateError can set LiveData values directly.
     */
    private fun updateFcmToken(u: User) {

        fun proceed(token: String) {
            // Seven nulls followed by the token, so this update carries only the FCM token.
            val userProfile = UpdateUserProfileModelWithoutCollege(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                token)
            // The user is published before the update, so the activity can read it when
            // profileIncomplete fires.
            user.value = u
            disposables.add(
                repository.updateUserProfileById(u.id, userProfile)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMapCompletable { updatedUser ->
                        cleverTap.pushProfile(User.getMap(updatedUser))
                        return@flatMapCompletable repository.storeUser(updatedUser)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    }
                    .subscribe({ proceedAfterTokenUpdate(u) }, { onUpdateError(it) })
            )
        }

        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                proceed(it)
            }
            .addOnFailureListener {
                onUpdateError(it)
            }
    }


    /**
     * Takes the second dot-separated part of the JWT (the payload), decodes it as URL-safe Base64,
     * parses it as JSON and returns the "base" string. For example, "h.p.s" decodes "p". A token
     * with no dot, or a payload without "base", throws.
     */
    private fun extractBaseToken(jwt: String): String {
        val split = jwt.split(".")[1]
        val base64EncodedBody = Base64.decode(split, Base64.URL_SAFE)
        val body = JSONObject(base64EncodedBody.toString(Charset.forName("UTF-8")))
        return body.getString("base")
    }

    private fun proceedAfterTokenUpdate(user: User) {
        checkUserFields(user)
    }

    private fun checkUserFields(user: User) {

        Log.d("CHECK_USER_PROCEED", "checkUserFieldsAndProceed")
        fun onProfileListLoaded(mProfileList: List<MissionProfile>?, throwable: Throwable?) {
            throwable?.let {
                errorMessage.value = it.message ?: it.toString()
            }

            mProfileList?.let {
                // Only the first mission profile is used; an empty list leaves profileIncomplete
                // unset, so no navigation happens.
                if (it.isNotEmpty()) {
                    missionProfile.value = it.first()
                    val profile: MissionProfile? = missionProfile.value
                    // Nulls count as missing because a null receiver makes the comparison with
                    // true false. All four user fields and all three profile lists must be
                    // non-empty.
                    val isProfileComplete = user.firstname?.isNotEmpty() == true &&
                            user.email?.isNotEmpty() == true &&
                            user.dob?.isNotEmpty() == true &&
                            user.gender?.isNotEmpty() == true &&
                            profile?.languages?.isNotEmpty() == true &&
                            profile?.workPreferredDays?.isNotEmpty() == true &&
                            profile?.workPreferredSlots?.isNotEmpty() == true
                    profileIncomplete.value = !isProfileComplete

                    // Autopay depends only on a non-empty offer letter, whether or not the profile
                    // is complete.
                    if (profile?.offerLetter?.isNotEmpty() == true)
                        repository.setAutoPayEnabled(true)
                }

            }
        }

        disposables.add(repository.getMissionProfiles()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onProfileListLoaded))
    }

    /**
     * postValue allows calls from any thread; the activity treats the event like a back press.
     */
    fun postCloseEvent() {
        _closeEvent.postValue(Event(Unit))
    }

    fun verifyOtp() {

        val otpBuilder = StringBuilder()
        // Any null or empty box stops the request and posts a message instead.
        if (otp1.value.isNullOrEmpty() || otp2.value.isNullOrEmpty() || otp3.value.isNullOrEmpty() || otp4.value.isNullOrEmpty()) {
            errorMessage.postValue("Please enter the valid OTP")
        } else {
            otpBuilder.append(otp1.value).append(otp2.value).append(otp3.value).append(otp4.value)
            val value = mobileOtp.value
            // With no mobileOtp set, nothing is sent and loading is not turned on.
            value?.let {
                loading.postValue(true)
                disposables.add(repository.confirmOtp(ConfirmOTPBody(it.mobile, otpBuilder.toString()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(::onOtpVerifyStarted)
                    .subscribe(::onVerifyOtpResult)
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun startTimer() {

        // Two-minute countdown, ticking every second
        val countDownTimer = object: CountDownTimer(120000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 95000 ms left gives 1 minute and 35 seconds, shown as "Time left :
                // 01 : 35".
                val min = "%02d".format(millisUntilFinished / 60000L)
                val second = "%02d".format(millisUntilFinished % 60000L / 1000L)
                timerText.value = "Time left : $min : $second"
            }

            override fun onFinish() {
                // When the countdown ends, the text is cleared rather than showing zero.
                timerText.value = ""
            }

        }
        // Each call creates a new timer and keeps only the newest one here.
        timer = countDownTimer
        countDownTimer.start()
    }
}
