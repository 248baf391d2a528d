/*
 * Backs a profile-editing screen: it loads the stored user, copies its fields into LiveData the
 * screen can bind to, and validates and submits edits. It also uploads a profile picture and then
 * sets the returned URL as the picture through a profile update. After either request succeeds,
 * the user returned by the server is pushed to CleverTap and saved through the repository.
 * One-shot signals such as save, dismiss, refresh and success are wrapped in Event.
 * getDataFromSharedPrefs must run before readUserData, because readUserData only reads user.value.
 */
package com.alravan.frapp.ui.editProfile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import app.view.Event
import app.view.Validation

class EditProfileViewModel(
    private val repository: TeleApi,
    private val cleverTap: CleverTapAPI
) : ViewModel() {
    /**
     * Current user. readUserData and saveUserData do nothing with the profile while this is null,
     * and saveUserData needs its id.
     */
    val user = MutableLiveData<User>()
    private val completionSuccessEvent = MutableLiveData<Event<Unit>>()
    val completionSuccess: LiveData<Event<Unit>> = completionSuccessEvent
    private val successEvent = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = successEvent
    val gender = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    private val city = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val toast = MutableLiveData<String>()
    val loading = MutableLiveData<Event<Boolean>>()
    private val refreshEvent = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = refreshEvent
    private val saveProfile = MutableLiveData<Event<Unit>>()
    val save: LiveData<Event<Unit>> = saveProfile
    private val onDismiss = MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = onDismiss
    private val authTokenData = MutableLiveData<Event<String>>()
    val authToken: LiveData<Event<String>> = authTokenData
    fun startRefresh() {
        refreshEvent.postValue(Event(Unit))
    }
    /**
     * Set to true only in readUserData when the loaded city is non-empty, and never set back to
     * false. saveUserData reads it to choose which city value to send.
     */
    private var hasCityData: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    // read data from user
    fun readUserData() {
        // Null or empty optional fields become "" so bound views never get null. For example,
        // firstname "Asha" and lastname "Rao" give fullName "Asha Rao", which saveUserData later
        // splits again.
        user.value?.let {
            fullName.value = it.firstname + " " + it.lastname
            email.value = if (it.email.isNullOrEmpty()) "" else it.email
            mobile.value = if (it.mobile.isNullOrEmpty()) "" else it.mobile
            if (!it.city.isNullOrEmpty()) {
                hasCityData = true
            }
            city.value = if (it.city.isNullOrEmpty()) "" else it.city
            date.value = if (it.dob.isNullOrEmpty()) "" else it.dob
            gender.value = if (it.gender.isNullOrEmpty()) "" else it.gender
        }
    }

    fun uploadImage(selectedImagePath: String?) {
        if (!selectedImagePath.isNullOrEmpty()) {
            loading.postValue(Event(true))
            val file = File(selectedImagePath)
            val bmp = BitmapFactory.decodeFile(selectedImagePath)
            val baos = ByteArrayOutputStream()
            bmp?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            // The request body streams the file on disk as image/jpeg in a form part named
            // "upload" under the file's own name. A separate text part carries "user_image".
            val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData("upload", file.name, body)
            val fileName = RequestBody.create("text/plain".toMediaTypeOrNull(), "user_image")
            compositeDisposable.add(
                repository.uploadDocument(part, fileName)
                    .doOnSubscribe { }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        // Runs only after the upload succeeds, so the local file is deleted before
                        // the profile update is sent. If the upload fails, the file is left in
                        // place.
                        file.delete()
                        // The upload response must be a JSON object with a "url" string; a parse
                        // failure throws here and reaches the error branch below. The URL is
                        // passed as the last constructor argument and every other field is null.
                        val stringResponse = JSONObject(it).getString("url")
                        return@flatMap repository.updateUserProfile(
                            UpdateUserProfileModelWithoutCollege(
                                null,
                                null,
                                null,
                                null,
                                null,
                                stringResponse
                            )
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    }.subscribe { response, error ->
                        error?.let {
                            // Any failure in either request, or in parsing the response, ends up
                            // here: loading is cleared and a toast is shown.
                            loading.postValue(Event(false))
                            toast.postValue("Failed to update profile picture")
                        }
                        response?.let {
                            // The user from the profile update is saved first. Loading, CleverTap,
                            // user.value and the success event are updated only after the save
                            // completes.
                            repository.saveUser(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        loading.postValue(Event(false))
                                        cleverTap.pushProfile(User.getMap(response))
                                        user.value = response
                                        successEvent.postValue(Event(Unit))
                                    },
                                    {
                                        loading.postValue(Event(false))
                                    }
                                )
                        }
                    }
            )
        } else {
            // With no path, nothing is uploaded and loading is never shown.
            toast.postValue("Please choose a profile picture to upload")
        }
    }

    fun getDataFromSharedPrefs() {
        // If no user is stored, the user LiveData keeps its current value.
        val user = repository.getUser()
        user?.let {
            this.user.value = it
        }
    }

    fun onBackClicked() {
        onDismiss.postValue(Event(Unit))
    }

    fun onSaveClick() {
        // Only emits the save signal; validation and the network call are in saveUserData.
        saveProfile.postValue(Event(Unit))
    }

    fun saveUserData() {
        var calledFrom: String? = null
        // Split the name into first name and last name
        var fName = fullName.value?.trim() ?: ""
        var lName = ""
        // With limit 2, the first space ends the first name and the rest becomes the last name.
        // For example, "Asha Devi Rao" gives fName "Asha" and lName "Devi Rao", while "Asha" gives
        // lName "".
        if (!fName.isNullOrEmpty() && fName.split(" ", limit = 2).size > 1) {
            val nameList = fName.split(" ", limit = 2)
            fName = nameList[0] // First name
            lName = nameList[1]
        }

        // Validating name (first name)
        if (fName.trim().isEmpty()) {
            // The checks run in order (name, email, city, gender), and the first failure posts its
            // toast and returns before loading is shown.
            toast.postValue("Please enter your full name")
            return
        }

        // validating email address
        if (email.value.isNullOrEmpty() || !Validation.isValidEmail(
                email.value?.trim()
            )
        ) {
            toast.postValue("Please enter valid email")
            return
        }

        if (city.value?.trim().isNullOrEmpty()) {
            toast.postValue("Please select your city")
            return
        }
        // "Select" counts as no gender chosen.
        if (gender.value?.trim().isNullOrEmpty() || gender.value?.trim() == "Select") {
            toast.postValue("Please select your gender")
            return
        }
        // Users whose loaded profile had no city are sent as "Rest of india"
        calledFrom = if (hasCityData) {
            // The trimmed city is lowercased with the default locale, so " Mumbai" is sent as
            // "mumbai".
            city.value?.trim()?.lowercase(Locale.getDefault())
        } else {
            "Rest of india"
        }
        // An empty or null date is sent as a null dob instead of "".
        var dob: String? = if (date.value.isNullOrEmpty()) null else date.value
        loading.postValue(Event(true))
        val update = UpdateUserProfileModelWithoutCollege(
            firstname = fName,
            lastname = lName,
            email = email.value?.trim(),
            city = calledFrom,
            dob = dob?.trim(),
            gender = gender.value?.trim()
        )
        user.value?.let {
            // Updates the server profile by the loaded user's id with the split name and the
            // trimmed fields.
            val updateUserProfileObservable = repository.updateUserProfileById(it.id, update)
            compositeDisposable.add(
                updateUserProfileObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable { user ->
                        cleverTap.pushProfile(User.getMap(user))
                        // The chain completes only when saving the updated user completes. Unlike
                        // uploadImage, this path does not set user.value.
                        return@flatMapCompletable repository.saveUser(user)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
                    .subscribe({
                        // Both success events fire, so observers of either one are notified.
                        successEvent.postValue(Event(Unit))
                        completionSuccessEvent.postValue(Event(Unit))
                        loading.postValue(Event(false))
                    }, {
                        loading.postValue(Event(false))
                        // Covers a failure of either the update request or the save.
                        toast.postValue("Failed to update profile")
                    })
            )
        }
    }

    fun getAuthToken() {
        val accessToken = repository.getAccessToken()
        // A null or empty token emits nothing.
        if (!accessToken.isNullOrEmpty()) {
            authTokenData.value = Event(accessToken)
        }
    }

    override fun onCleared() {
        // Disposing cancels every chain still held by compositeDisposable when the ViewModel is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
