/*
 * Runs a five-step device check before a check-in: cellular signal, download speed, headphones,
 * microphone and background noise. Each step has a progress indicator that ends green, orange or
 * red. Once permissions are granted and location is on, each step writes its outcome to one of the
 * Boolean LiveData fields. The observers in setUpObservers turn that value into UI and, on success
 * or a non-blocking failure, schedule the next step on mainHandler. Telephony listeners, broadcast
 * receivers, the audio recorder and pending handler callbacks are the shared state; each is
 * stopped when its step ends, and all are released in onDestroy. When the noise step ends either
 * way, the check-in button is enabled and a click hands off to the view model.
 */
package com.alravan.frapp.ui.checkIn

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.view.EventObserver
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import di.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.math.log10
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.audio.AudioRecorder
import android.os.Parcelable
import org.parceler.Parcels
import zg.CheckInBinding

class CheckInActivity : ViewBindingActivity<CheckInBinding>(R.layout.activity_check_in) {

    companion object {

        /**
         * Wraps the application with Parceler under the key "teleApplication", the same key
         * initViews reads back.
         */
        fun createIntent(context: Context, teleApplication: TeleApplication?): Intent {
            return Intent(context, CheckInActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(teleApplication))
            }
        }
    }

    @Inject
    lateinit var analytics: CleverTapAPI

    /**
     * Kept so stopTelephonyListening can unregister later; it is null until the signal step
     * starts, and then the stop calls do nothing.
     */
    var telephonyManager: TelephonyManager? = null
        private set
    /**
     * Recorder shared by the mic sampler and the noise countdown, which both read its amplitude;
     * while it is null, readers use amplitude 0.
     */
    var audioRecorder: AudioRecorder? = null
        private set
    /**
     * Set only on API S and above, so that the same instance can be unregistered.
     */
    private var telephonyCallback: TelephonyCellInfoCallback? = null
    /**
     * Counts onTick calls of the noise countdown and drives the step-five progress;
     * startNoiseCountdown does not reset it.
     */
    var noiseTicks: Int = 0
    /**
     * Every delayed step, timeout and amplitude sample runs on this main-looper handler, so the
     * work touches views and LiveData values on the main thread, and onDestroy can clear all of it
     * at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Refers to the activity from inside anonymous objects, where this would mean the object
     * itself.
     */
    private val activityRef: CheckInActivity = this
    private val viewModel: CheckInViewModel by viewModels()

    /**
     * All four must be granted before any check runs; phone state and location back the signal
     * step, and audio backs the mic and noise steps.
     */
    private val requiredPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. Checks start only if every requested permission came back granted; on any denial
     * the map goes to UiUtils.handleDeniedPermissions with finish as its callback.
     */
    private val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                startDeviceChecks()
            } else {
                UiUtils.handleDeniedPermissions(activityRef, permissions) { finish() }
            }
        }

    // region: live data

    val signalLiveData = MutableLiveData<Boolean>()
    /**
     * speedLiveData is posted from OkHttp's callback thread, so its value reaches the observer
     * later, on the main thread.
     */
    val speedLiveData = MutableLiveData<Boolean>()
    val bluetoothLiveData = MutableLiveData<Boolean>()
    val micSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * True means a sound louder than the threshold was heard during the countdown, which is a
     * noise failure; false means the five seconds passed quietly.
     */
    val noiseLiveData = MutableLiveData<Boolean>()

    /**
     * Read and decremented by the signalLiveData observer. Because the test runs before the
     * decrement, values 4, 3, 2, 1 pass and the fifth false value, seen at 0, shows the network
     * failure.
     */
    var headphoneRetries = 4

    /**
     * Retry budget used by the speedLiveData observer: starting at 4, a failed download is retried
     * four times and the fifth failure shows the internet failure.
     */
    var micRetries = 4

    // endregion

    // region: setup

    override fun setUpObservers() {
        // Signal readings arrive repeatedly from the telephony listener, so a false value only
        // counts down the budget. The first true value stops listening and moves on to the speed
        // test through showSignalSuccess.
        signalLiveData.observe(activityRef) { success ->
            if (success == true) {
                showSignalSuccess()
            } else {
                if (headphoneRetries-- <= 0) showNetworkFailure()
            }
        }
        speedLiveData.observe(activityRef) { success ->
            if (success == true) {
                showInternetSuccess()
            } else {
                if (micRetries-- <= 0) showInternetFailure()
                else startSpeedTest()
            }
        }
        // A false initial headset check does not fail the step. It registers the plug and
        // Bluetooth receivers and waits, and the 20-second timeout in registerHeadsetReceivers
        // decides the failure.
        bluetoothLiveData.observe(activityRef) { success ->
            if (success == true) {
                showHeadphonesSuccess()
            } else {
                registerHeadsetReceivers()
            }
        }
        micSuccessLiveData.observe(activityRef) { success ->
            if (success == true) {
                showMicSuccess()
            } else {
                showMicFailure()
            }
        }
        // The meaning is reversed from the other flags: true means noise was heard, so it shows
        // the orange failure.
        noiseLiveData.observe(activityRef) { success ->
            if (success == true) {
                showNoiseFailure()
            } else {
                showNoiseSuccess()
            }
        }
        // A check-in result opens project details for the current application and closes this
        // screen; if the view model holds no application, nothing happens.
        viewModel.checkInResultLiveData.observe(activityRef, EventObserver<Unit> {
            viewModel.teleApplication.value?.let { teleApplication ->
                startActivity(ProjectDetailsActivity.buildIntent(activityRef, teleApplication))
                UiUtils.applyTransition(this)
                finish()
                UiUtils.applyTransition(this)
            }
        })
        // Shows the view model's dialog. Confirm and cancel both dismiss it and then run the
        // model's positive or negative callback; a plain dismissal runs neither.
        viewModel.genericDialog.observe(activityRef, EventObserver<GenericUIModel> { dialogModel ->
            UiUtils.showGenericDialog(this, dialogModel.imageId, dialogModel.title, dialogModel.subtitle, dialogModel.button, object : DialogActionListener {
                override fun onConfirm() {
                    super.onConfirm()
                    UiUtils.dismissDialog(this@CheckInActivity)
                    dialogModel.callback.invoke()
                }

                override fun onDismiss() {
                    super.onDismiss()
                }

                override fun onCancel() {
                    super.onCancel()
                    UiUtils.dismissDialog(this@CheckInActivity)
                    dialogModel.callbackNegative.invoke()
                }
            })
        })
        // This success event only closes the screen, without opening project details.
        viewModel.checkInSuccess.observe(activityRef, EventObserver<Unit> {
            finish()
        })
    }

    @Suppress("DEPRECATION")
    override fun initViews() {
        // The key must match createIntent. API 33 and above use the typed getParcelableExtra, and
        // older versions use the deprecated form covered by the suppression on initViews.
        viewModel.teleApplication.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        }
        val toolbar = binding.toolbar
        UiUtils.setUpBasicToolbar(this, toolbar, R.color.primary_green, "", R.color.pure_white, true, false) {}

        // Starts the check chain as soon as the views are set up. The check-in button only gets
        // its listener here; showNoiseSuccess and showNoiseFailure enable it.
        requestPermissions()
        binding.checkInButton.setOnClickListener(::onCheckInClicked)
    }

    // endregion

    // region: interactivity

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Takes a View only so that it fits setOnClickListener as a method reference; the check-in
     * itself is done by the view model.
     */
    private fun onCheckInClicked(view: View) {
        viewModel.checkIn()
    }

    // endregion

    // region: workflows

    private fun requestPermissions() {
        // Skips the prompt when all four permissions are already granted, so reopening the screen
        // goes straight to the checks.
        if (UiUtils.hasPermissions(activityRef, requiredPermissions)) {
            startDeviceChecks()
        } else {
            permissionLauncher.launch(requiredPermissions)
        }
    }

    private fun startDeviceChecks() {
        // Re-entered after the location dialog and from the rationale, so location is checked
        // again each time instead of being assumed on.
        if (UiUtils.isLocationEnabled(activityRef)) startPhoneSignalCheck()
        else startPhoneSignalCheckAfterEnablingLocation()
    }

    private fun startPhoneSignalCheckAfterEnablingLocation() {
        // Asks Play services whether the location settings meet this request, with setAlwaysShow
        // so that the resolution dialog is offered. The result goes to showLocationGrantSuccess;
        // the signal check itself starts only later, when onActivityResult calls
        // startDeviceChecks.
        val locationRequest = LocationRequest.create().apply {
            setPriority(100)
        }
        val builder = com.google.android.gms.location.LocationSettingsRequest.Builder()

        builder.apply {
            setAlwaysShow(true)
            addLocationRequest(locationRequest)
        }

        val locationFetcher = com.google.android.gms.location.LocationServices.getSettingsClient(this)
        locationFetcher.checkLocationSettings(builder.build())
            .addOnCompleteListener(this::showLocationGrantSuccess)
    }

    private fun showLocationGrantSuccess(task: com.google.android.gms.tasks.Task<*>) {
        // getResult rethrows a failed check as ApiException. Only RESOLUTION_REQUIRED is acted on:
        // it shows the system dialog, whose outcome comes back to onActivityResult under request
        // code 100. A failed IntentSender launch is ignored.
        try {
            task.getResult(com.google.android.gms.common.api.ApiException::class.java)
        } catch (e: com.google.android.gms.common.api.ApiException) {
            if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    e as ResolvableApiException
                    e.startResolutionForResult(activityRef, 100)
                } catch (t: IntentSender.SendIntentException) { }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 ties this result to the startResolutionForResult call. RESULT_OK re-enters
        // startDeviceChecks, which now finds location on; RESULT_CANCELED explains why location is
        // needed. Other result codes are ignored.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    startDeviceChecks()
                }
                Activity.RESULT_CANCELED -> {
                    showLocationRationale()
                }
            }
        }
    }

    private fun showLocationRationale() {
        // Confirm loops back through startDeviceChecks, which prompts for location again while it
        // stays off; dismiss closes the screen; cancel only runs the listener's default.
        UiUtils.showRationaleDialog(
            activityRef,
            R.drawable.ic_location_required,
            "Location Permission",
            "We need this permission to verify the signal strength before calling begins",
            "give access",
            "not now",
            object : DialogActionListener {
                override fun onConfirm() {
                    super.onConfirm()
                    startDeviceChecks()
                }

                override fun onDismiss() {
                    super.onDismiss()
                    finish()
                }

                override fun onCancel() {
                    super.onCancel()
                }
            }
        )
    }

    private fun startPhoneSignalCheck() {
        // Step one: the indicator spins indeterminately until showSignalSuccess or
        // showNetworkFailure sets it to 100.
        showProgress(binding.progressStepOne)

        val networkSignal = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager = networkSignal

        // API S and above get cell info through a TelephonyCallback on the main executor; older
        // versions get signal-strength changes through the deprecated PhoneStateListener.
        // stopTelephonyListening follows the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val callback = TelephonyCellInfoCallback()
            telephonyCallback = callback
            telephonyManager?.registerTelephonyCallback(mainExecutor, callback)
        } else {
            networkSignal.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }

        // The timeout runs whether or not readings arrive. If no true value was seen within 20
        // seconds, it zeroes the budget so that this false value shows the network failure at
        // once.
        postDelayedAction(20000) {
            if (signalLiveData.value != true) {
                // no usable signal within 20 seconds, give up
                headphoneRetries = 0
                signalLiveData.value = false
            }
        }
    }

    private fun startSpeedTest() {
        // Step two; the speedLiveData observer calls this same method again for each retry.
        showProgress(binding.progressStepTwo)

        var endTime: Long = 0
        var fileSize = 0

        // Each attempt uses a new client and enqueues the request, so the callbacks below run off
        // the main thread and must post their results.
        val okHttpClient = OkHttpClient()
        val imageUrl = "https://cdn.example/SampleImage_500kb.jpg"

        val request = Request.Builder()
            .url(imageUrl)
            .build()

        // Timing starts before enqueue, so connection setup and response headers count toward the
        // measured time along with the body.
        val startTime = System.currentTimeMillis()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e?.printStackTrace()
                    speedLiveData.postValue(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    // An HTTP error response counts as a failed attempt and uses up one retry, the
                    // same as a network error.
                    if (response != null && !response.isSuccessful) {
                        response.close()
                        speedLiveData.postValue(false)
                        return
                    }
                    // The body is copied in 1024-byte chunks into memory only to measure its size;
                    // use closes the stream afterwards.
                    response?.body?.byteStream().use { `in` ->
                        val bo = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        while (`in`?.read(buffer) != -1) {
                            bo.write(buffer)
                        }
                        val bytes = bo.toByteArray()
                        fileSize = bytes.size
                    }
                    endTime = System.currentTimeMillis()

                    // calculate how long it took by subtracting endtime from starttime
                    val timeTakenMills = Math.floor((endTime - startTime).toDouble()) // time taken in milliseconds
                    val timeTakenSecs = timeTakenMills / 1000 // divide by 1000 to get time in seconds
                    // This rate divides the kilobytes actually read by the elapsed time. The > 120
                    // threshold passes only when the download averages more than 120 KB per second.
                    val kilobytePerSec = Math.rint(fileSize / 1024.0 / timeTakenSecs).toInt()
                    // Worked example: 512000 bytes in 2000 ms give 512000 / 1024 / 2.0 = 250 KB
                    // per second, which passes the 120 threshold, and speed = rint(512000 / 2000)
                    // = 256 bytes per millisecond, which is only logged. With 0 ms elapsed and a
                    // non-empty body, the division gives Infinity, and toInt turns that into
                    // Int.MAX_VALUE.
                    val speed: Double = Math.rint(fileSize / timeTakenMills)

                    speedLiveData.postValue(kilobytePerSec > 120)

                    Log.d("CheckInActivity", "Time taken in secs: $timeTakenSecs")
                    Log.d("CheckInActivity", "kilobyte per sec: $kilobytePerSec")
                    Log.d("CheckInActivity", "Download Speed: $speed")
                    Log.d("CheckInActivity", "File size: $fileSize")
                }
            })
    }

    private fun checkHeadsetStep() {
        showProgress(binding.progressStepThree)
        // Step three: headphones already attached as a wired or Bluetooth output pass at once;
        // otherwise the observer starts waiting for a plug or a Bluetooth connection.
        bluetoothLiveData.value = hasHeadphonesConnected()
    }

    private fun startMicCheck() {
        // Step four: recording starts first so that the sampler, which first runs 500 ms later,
        // has an amplitude to read.
        setupRecorder()
        postAmplitudeSampling()
        // Only a step that still has no outcome is failed; if the sampler already set true, the
        // timeout does nothing.
        postDelayedAction(20000) {
            // stop checking after 20 seconds.
            if (micSuccessLiveData.value == null) {
                micSuccessLiveData.value = false
            }
        }
    }

    private fun startNoiseCheck() {
        // Step five creates a new recorder because showMicSuccess stopped and dropped the previous
        // one.
        setupRecorder()
        startNoiseCountdown()
    }

    // endregion

    // region: ui helpers

    private fun showSignalSuccess() {
        // Listening stops first so that later readings post no more signal values. The connecting
        // line fills 1.2 s later, and the speed test starts 2.4 s later.
        stopTelephonyListening()
        ImageLoader.setDrawable(binding.stepOne, R.drawable.ic_tick_filled_green)
        binding.progressStepOne.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.tvStepOne.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.progressStepOne.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.lineStepOne.setProgressCompat(100, true) }
        postDelayedAction(2400) { startSpeedTest() }
    }

    /**
     * A network failure ends the chain: no next step is scheduled, and the failure is tracked
     * through the view model.
     */
    private fun showNetworkFailure() {
        stopTelephonyListening()
        ImageLoader.setDrawable(binding.stepOne, R.drawable.ic_exclamation_red)
        binding.progressStepOne.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.tvStepOne.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.progressStepOne.setProgressCompat(100, true)
        viewModel.trackHardwareCheckin("Fail", "Network")
    }

    private fun showInternetSuccess() {
        ImageLoader.setDrawable(binding.stepTwo, R.drawable.ic_tick_filled_green)
        binding.progressStepTwo.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.tvStepTwo.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.progressStepTwo.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.lineStepTwo.setProgressCompat(100, true) }
        postDelayedAction(2400) { checkHeadsetStep() }
    }

    /**
     * Like the network failure, this schedules no further step.
     */
    private fun showInternetFailure() {
        ImageLoader.setDrawable(binding.stepTwo, R.drawable.ic_exclamation_red)
        binding.progressStepTwo.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.tvStepTwo.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.progressStepTwo.setProgressCompat(100, true)
        viewModel.trackHardwareCheckin("Fail", "Internet")
    }

    private fun showHeadphonesSuccess() {
        // Unregistering goes through unregisterReceivers because on the first-check path the
        // receivers were never registered.
        unregisterReceivers()
        ImageLoader.setDrawable(binding.stepThree, R.drawable.ic_tick_filled_green)
        binding.progressStepThree.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.tvStepThree.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.progressStepThree.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.lineStepThree.setProgressCompat(100, true) }
        postDelayedAction(2400) { startMicCheck() }
    }

    /**
     * Unlike the other failures, a missing headset shows orange, and the chain still continues to
     * the mic check.
     */
    private fun showHeadphonesFailure() {
        unregisterReceivers()
        ImageLoader.setDrawable(binding.stepThree, R.drawable.ic_exclamation_orange)
        binding.progressStepThree.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_orange))
        binding.tvStepThree.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_orange))
        binding.progressStepThree.setProgressCompat(100, true)
        binding.lineStepThree.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_orange))
        postDelayedAction(1200) { binding.lineStepThree.setProgressCompat(100, true) }
        postDelayedAction(2400) { startMicCheck() }
        viewModel.trackHardwareCheckin("Fail", "Headphones")
    }

    private fun showMicSuccess() {
        // The recorder and sampler are stopped before step five creates its own recorder. No
        // progress call is needed here because the sampler already set the step-four indicator to
        // 100.
        stopNoiseMeasurement()
        ImageLoader.setDrawable(binding.stepFour, R.drawable.ic_tick_filled_green)
        binding.progressStepFour.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.tvStepFour.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.lineStepFour.setProgressCompat(100, true)
        postDelayedAction(1200) { startNoiseCheck() }
    }

    /**
     * A mic failure shows red and schedules nothing further, so this path does not enable the
     * check-in button.
     */
    private fun showMicFailure() {
        stopNoiseMeasurement()
        ImageLoader.setDrawable(binding.stepFour, R.drawable.ic_exclamation_red)
        binding.progressStepFour.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.tvStepFour.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_red))
        binding.progressStepFour.setProgressCompat(100, true)
        viewModel.trackHardwareCheckin("Fail", "Mic")
    }

    /**
     * Both noise outcomes enable check-in; on success the step-five indicator stays at whatever
     * level the countdown reached.
     */
    private fun showNoiseSuccess() {
        stopNoiseMeasurement()
        ImageLoader.setDrawable(binding.stepFive, R.drawable.ic_tick_filled_green)
        binding.progressStepFive.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.tvStepFive.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_green))
        binding.checkInButton.isEnabled = true
    }

    private fun showNoiseFailure() {
        stopNoiseMeasurement()
        ImageLoader.setDrawable(binding.stepFive, R.drawable.ic_exclamation_orange)
        binding.progressStepFive.setIndicatorColor(ContextCompat.getColor(activityRef, R.color.primary_orange))
        binding.tvStepFive.setTextColor(ContextCompat.getColor(activityRef, R.color.primary_orange))
        binding.progressStepFive.setProgressCompat(100, true)
        binding.checkInButton.isEnabled = true
        viewModel.trackHardwareCheckin("Fail", "Background Noise")
    }

    private fun showProgress(indicator: CircularProgressIndicator) {
        // Makes a step's indicator visible and spinning until its result handler sets a colour and
        // progress.
        indicator.isIndeterminate = true
        indicator.visibility = View.VISIBLE
    }

    // endregion

    // region: helpers

    private fun hasHeadphonesConnected(): Boolean {
        // Scans the current output devices: the first wired headphone, wired headset, A2DP or SCO
        // device found returns true, and a list with none of them returns false.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        devices?.forEach {
            when (it.type) {
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> {
                    return true
                }
            }
        }
        return false
    }

    private fun registerHeadsetReceivers() {
        // ACTION_HEADSET_PLUG covers wired plugs, and the three ACL actions cover Bluetooth links.
        // bluetoothReceiver handles only connected and disconnected, so a disconnect request has
        // no effect.
        val headsetFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetReceiver, headsetFilter)

        val bluetoothFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        registerReceiver(bluetoothReceiver, bluetoothFilter)

        postDelayedAction(20000) {
            // The last broadcast result is checked, and the device list again, so headphones
            // attached by any route during the wait still count.
            if (bluetoothLiveData.value != true && !hasHeadphonesConnected()) {
                showHeadphonesFailure()
            }
        }
    }

    private fun stopTelephonyListening() {
        // Must match the registration branch in startPhoneSignalCheck; the null checks make it do
        // nothing if the signal step never started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let { telephonyManager?.unregisterTelephonyCallback(it) }
        } else {
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    private fun postAmplitudeSampling() {
        // Only the first sample is posted here; amplitudeRunnable then posts itself again.
        mainHandler.postDelayed(amplitudeRunnable, 500)
    }

    @Suppress("DEPRECATION")
    private fun startNoiseCountdown() {
        // A 5000 ms countdown that ticks every 50 ms gives about 100 ticks, matching totalTicks,
        // so level equals noiseTicks and fills the step-five indicator up to about 100.
        val countDownTimer = object : CountDownTimer(5000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                val amplitude: Int = audioRecorder?.amplitude ?: 0
                // Worked example: amplitude 3300 gives 20 * log10(3300 / 32767.0) ≈ -19.9,
                // truncated to -19, which is above -20 and counts as noise. Amplitude 3000 gives
                // about -20.8, truncated to -20, which does not. Amplitude 0 gives -Infinity,
                // which toInt turns into Int.MIN_VALUE, so silence never passes.
                val db = (20 * log10(amplitude / 32767.0)).toInt()
                Log.d("CheckInActivity", "Noise $amplitude - db $db")
                noiseTicks++
                val totalTicks = 100
                val level = (noiseTicks * 100 / totalTicks)
                binding.progressStepFive.setProgressCompat(level, true)
                when {
                    // anything louder than -20 dB counts as background noise
                    db > -20 -> {
                        // cancel stops further ticks and prevents onFinish, so a noisy run never
                        // also posts false.
                        noiseLiveData.value = true
                        cancel()
                    }
                    else -> { /* do nothing */ }
                }
            }

            // Reached only when no tick crossed the threshold, which counts as a noise success.
            override fun onFinish() {
                noiseLiveData.value = false
            }
        }
        countDownTimer.start()
    }

    private fun setupRecorder() {
        // Recordings go under FWRecordings in the app's external files directory, which is created
        // if missing. The recorder starts immediately, so amplitude is read from live input.
        var path = "${getExternalFilesDir(null)?.absolutePath}/"
        path += "FWRecordings"
        path += "/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        audioRecorder = AudioRecorder(activityRef, path)
        audioRecorder?.start()
    }

    private fun unregisterReceivers() {
        // Both are unregistered in one try because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered. That happens when
        // onDestroy or showHeadphonesSuccess runs without registerHeadsetReceivers having been
        // called.
        try {
            unregisterReceiver(headsetReceiver)
            unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {}
    }

    private fun stopNoiseMeasurement() {
        // After the reference is dropped, the sampler and countdown read amplitude 0; removing
        // amplitudeRunnable ends mic sampling.
        audioRecorder?.stopIfRecording()
        audioRecorder = null
        mainHandler.removeCallbacks(amplitudeRunnable)
    }

    private fun postDelayedAction(delay: Long, action: () -> Unit) {
        // Each call posts on mainHandler, and pending delayed actions are removed in onDestroy.
        mainHandler.postDelayed({
            action.invoke()
        }, delay)
    }
    // endregion

    override fun onDestroy() {
        // Stops every source that could still write LiveData or touch views.
        // removeCallbacksAndMessages(null) clears all pending steps, timeouts and samples on
        // mainHandler.
        super.onDestroy()
        stopNoiseMeasurement()
        stopTelephonyListening()
        unregisterReceivers()
        mainHandler.removeCallbacksAndMessages(null)
    }

    // region: private vals

    private val phoneStateListener = object : PhoneStateListener() {
        // Starts at -120 so the result is false until a reading above -120 dBm arrives; when a
        // later list is empty, the last reading is kept.
        private var signalDbm = -120
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            super.onSignalStrengthsChanged(signalStrength)
            val sdkInt = Build.VERSION.SDK_INT
            // Above P the first CellSignalStrength is used. On P and lower, allCellInfo is scanned
            // and the last LTE, GSM, CDMA or WCDMA entry wins: LTE at -95 followed by GSM at -121
            // leaves -121, a false result.
            if (sdkInt > Build.VERSION_CODES.P) {
                val list: List<CellSignalStrength> = signalStrength.cellSignalStrengths
                if (list.isNotEmpty()) {
                    val cellSignalStrength: CellSignalStrength = list.first()
                    signalDbm = cellSignalStrength.dbm
                    Log.d("PHONE_STATE_LISTENER_STRENGTH", "DBM: $signalDbm")
                }
            } else {
                val allCellInfo: List<CellInfo>? = telephonyManager?.allCellInfo
                if (!allCellInfo.isNullOrEmpty()) {
                    for (info in allCellInfo) {
                        when (info) {
                            is CellInfoLte -> {
                                signalDbm = info.cellSignalStrength.dbm
                            }
                            is CellInfoGsm -> {
                                signalDbm = info.cellSignalStrength.dbm
                            }
                            is CellInfoCdma -> {
                                signalDbm = info.cellSignalStrength.dbm
                            }
                            is CellInfoWcdma -> {
                                signalDbm = info.cellSignalStrength.dbm
                            }
                        }
                    }
                }
            }
            // Every callback writes a value, so each weak reading counts down headphoneRetries
            // once in the observer.
            signalLiveData.value = signalDbm > -120
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    inner class TelephonyCellInfoCallback : TelephonyCallback(), TelephonyCallback.CellInfoListener {
        private var signalDbm = -120
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>) {
            // Only the first cell in the list is used; an empty list keeps the previous reading,
            // which stays -120, and so false, until a first reading arrives.
            if (cellInfo.isNotEmpty()) {
                val info: CellInfo? = cellInfo.first()
                info?.let {
                    signalDbm = info.cellSignalStrength.dbm
                    Log.d("TELEPHONY_CALLBACK_STRENGTH", "DBM: $signalDbm")
                }
            }
            // Runs on the main executor passed at registration, so value can be set directly.
            signalLiveData.value = signalDbm > -120
        }
    }


    private val headsetReceiver = object : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // The sticky broadcast delivered at registration reports the current state,
                    // not a change, so it is skipped. The state extra is 1 when plugged and 0 when
                    // unplugged; any other value is ignored.
                    val isSticky = isInitialStickyBroadcast
                    if (!isSticky) {
                        when (intent?.getIntExtra("state", -1)) {
                            1 -> {
                                bluetoothLiveData.postValue(true)
                            }
                            0 -> {
                                bluetoothLiveData.postValue(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // An ACL connection from any Bluetooth device counts as headphones, because the device
            // type is not checked.
            when (intent?.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    bluetoothLiveData.postValue(true)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    bluetoothLiveData.postValue(false)
                }
            }
        }
    }

    private val amplitudeRunnable = object : Runnable {
        override fun run() {
            // currentMax is read before the progress is set. Success needs the progress, once set
            // to 100, to reach that max; because progress is clamped to max, this holds whenever
            // max is 100 or lower.
            val currentMax = binding.progressStepFour.max
            val currentLevel = binding.progressStepFour.progress
            val amplitude: Int = audioRecorder?.amplitude ?: 0
            val db = (20 * log10(amplitude / 32767.0)).toInt()
            Log.d("CheckInActivity", "Amplitude $amplitude - db $db")
            // A loud sample ends sampling by returning before the re-post; quieter samples leave
            // the progress unchanged.
            when {
                // anything louder than -20 dB counts as the mic picking up sound
                db > -20 -> {
                    binding.progressStepFour.setProgressCompat(100, true)
                    if (binding.progressStepFour.progress >= currentMax) {
                        micSuccessLiveData.value = true
                        return
                    }
                }
                else -> { /* do nothing */ }
            }

            // The runnable re-posts itself every 500 ms until the mic succeeds or
            // stopNoiseMeasurement removes it from mainHandler. Both must use the same handler for
            // the removal to take effect.
            mainHandler.postDelayed(this, 500)
        }
    }

    // endregion
}
