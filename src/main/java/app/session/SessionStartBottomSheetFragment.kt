/*
 * Runs a five-step pre-session hardware check in a bottom sheet: cellular signal, download speed,
 * headphones, microphone level, then background noise, each started only after the one before it
 * reports. Each check writes a Boolean into its own MutableLiveData, and observeResults sends each
 * value to a show...Success or show...Failure method that recolours that step's icon, indicator
 * and text. The first four successes, and a headphones failure, schedule the next check through
 * postDelayedAction. Listeners, receivers, the AudioRecorder and the amplitude poller are kept in
 * fields so the result methods and onDestroy can release them. Only failures are reported through
 * trackHardwareCheck.
 */
package app.session

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import app.audio.AudioRecorder
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.alravan.frapp.EventTracker
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.setImageResId
import app.databinding.ProgressIndicatorsBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.floor
import java.lang.Math.rint
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SessionStartBottomSheetFragment :
    BaseFragment<ProgressIndicatorsBinding>(R.layout.fragment_session_start_bottom_sheet) {

    companion object {
        fun newInstance() = SessionStartBottomSheetFragment()
    }

    /**
     * Must be assigned before any check fails, because trackHardwareCheck passes it on, and
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var cleverTapAPI: CleverTapAPI
    /**
     * Set in startPhoneStateListening and read by stopPhoneListening and the pre-29 branch of
     * phoneStateListener; until then it is null and the ?. calls are skipped.
     */
    var telephonyManager: TelephonyManager? = null
    /**
     * A new recorder is built for the mic step and again for the noise step; while it is null,
     * both polling loops read an amplitude of 0.
     */
    var audioRecorder: AudioRecorder? = null
    /**
     * Only set on API 31 and up, where stopPhoneListening unregisters it.
     */
    private var telephonyCallback: CellInfoCallback? = null
    /**
     * Used only to post and remove amplitudePoller, so removeCallbacks on it cancels the mic poll
     * without touching postDelayedAction posts.
     */
    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Counts noise-check ticks and also serves as that step's progress percentage; startNoiseCheck
     * does not reset it.
     */
    var tickCount = 0

    // Results of the individual hardware checks
    var signalLiveData = MutableLiveData<Boolean>()
    var speedLiveData = MutableLiveData<Boolean>()
    var headphonesLiveData = MutableLiveData<Boolean>()
    /**
     * timeoutLiveData carries the microphone result: true once the poller hears a loud enough
     * sound, false from the 30 s timeout in startNetworkListening.
     */
    var timeoutLiveData = MutableLiveData<Boolean>()
    /**
     * micLiveData carries the background-noise result, where true means sound was heard, which
     * leads to showNoiseFailure.
     */
    var micLiveData = MutableLiveData<Boolean>()
    /**
     * Failed signal readings tolerated before the network step fails; the observer compares the
     * value before decrementing, so from 4 the fifth false shows the failure.
     */
    var micAttempts = 4
    /**
     * Download retries: from 4, each of the first four failures starts a new download and the
     * fifth shows the internet failure, so at most five downloads run.
     */
    private var internetAttempts = 4

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemePurple


    // Runnable to poll amplitude every 500ms
    private val amplitudePoller = object : Runnable {
        override fun run() {
            // When the fragment is not added, the check is skipped but the poll still reposts
            // below until stopRecorderAndPolling removes it.
            if (isAdded) {
                val maxProgress = binding.progressStepFour.max
                val currentProgress = binding.progressStepFour.progress

                // Get current amplitude from AudioRecorder
                val amplitude = audioRecorder?.amplitude ?: 0
                // Converts the peak amplitude to decibels against 16-bit full scale: 3277 gives
                // 20*log10(0.1) = -20, which does not pass, while 4000 gives about -18.3,
                // truncated to -18, which passes. An amplitude of 0 gives negative infinity, which
                // toInt turns into Int.MIN_VALUE.
                val amplitudeInDB =
                    (20 * kotlin.math.log10(amplitude.toFloat() / 32767.0)).toInt()
                Log.d("SessionStartBottomSheetFragment", "Amplitude $amplitude - db $amplitudeInDB")
                // Check if amplitude exceeds threshold
                if (amplitudeInDB > -20) {
                    binding.progressStepFour.setProgressCompat(100, true)
                    // Returning here skips the repost, so the poll ends once the mic result is
                    // set.
                    if (binding.progressStepFour.progress >= maxProgress) {
                        // Amplitude exceeded threshold
                        timeoutLiveData.value = true
                        return
                    }
                }
            }
            // This reposts itself until a result is set, or until stopRecorderAndPolling
            // removes the callback.
            mainHandler.postDelayed(this, 500)
        }
    }

    override fun observeResults() {
        signalLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showNetworkSuccess()
            } else {
                if (micAttempts-- <= 0) {
                    showNetworkFailure()
                }
            }
        }
        speedLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showInternetSuccess()
            } else {
                // Each false either restarts the download or, once attempts run out, ends the
                // internet step.
                if (internetAttempts-- <= 0) {
                    showInternetFailure()
                } else {
                    startInternetListening()
                }
            }
        }
        headphonesLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showHeadphonesSuccess()
            } else {
                // On false the receivers wait up to 30 s for a headset; every later false, such as
                // an unplug broadcast, calls registerReceivers again and schedules another
                // timeout.
                registerReceivers()
            }
        }
        timeoutLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showMicSuccess()
            } else {
                showMicFailure()
            }
        }

        micLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // True means the noise check heard sound above the threshold, so true is the
                // failing case here.
                showNoiseFailure()
            } else {
                showNoiseSuccess()
            }
        }
    }

    /**
     * Wires the dismiss button and starts the chain with the signal check; every later check is
     * started from a result method.
     */
    override fun setupListeners() {
        binding.button.setOnClickListener {
            val result = Bundle().apply {
                putInt("fragmentResult", -1)
            }
            // dismiss runs before setFragmentResult; the listener receives -1 under the
            // fragmentResult key.
            dismiss()
            setFragmentResult("fragmentResult", result)
        }
        startPhoneStateListening()
    }

    private fun showNoiseFailure() {
        stopRecorderAndPolling()
        binding.stepFive.setImageResId(R.drawable.ic_exclamation_orange)
        binding.progressStepFive.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_orange
            )
        )
        binding.textOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_orange))
        binding.progressStepFive.setProgress(100, true)
        // The button is set enabled only here and in showNoiseSuccess, once the last check has
        // ended.
        binding.button.setEnabled(true)
        trackHardwareCheck("Fail", "Background Noise")
    }

    private fun showNoiseSuccess() {
        stopRecorderAndPolling()
        binding.stepFive.setImageResId(R.drawable.ic_tick_filled_green)
        binding.progressStepFive.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_green
            )
        )
        binding.textOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
        binding.button.setEnabled(true)
    }

    private fun showMicFailure() {
        // Nothing is scheduled after a mic failure, so the noise check does not run.
        stopRecorderAndPolling()
        binding.stepFour.setImageResId(R.drawable.ic_exclamation_red)
        binding.progressStepFour.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_red
            )
        )
        binding.textTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_red))
        binding.progressStepFour.setProgressCompat(100, true)
        trackHardwareCheck("Fail", "Mic")
    }

    private fun showMicSuccess() {
        // The mic recorder is released here; triggerNoiseCheck creates a fresh one after 1200 ms.
        stopRecorderAndPolling()
        binding.stepFour.setImageResId(R.drawable.ic_tick_filled_green)
        binding.progressStepFour.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_green
            )
        )
        binding.textTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
        binding.linearOne.setProgress(100, true)

        postDelayedAction(1200) { triggerNoiseCheck() }
    }

    private fun showNetworkFailure() {
        // A network failure ends the chain, since the internet check starts only from
        // showNetworkSuccess.
        stopPhoneListening()
        binding.stepOne.setImageResId(R.drawable.ic_exclamation_red)
        binding.progressStepOne.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_red
            )
        )
        binding.textThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_red))
        binding.progressStepOne.setProgressCompat(100, true)
        trackHardwareCheck("Fail", "Network")
    }

    private fun showNetworkSuccess() {
        stopPhoneListening()
        binding.stepOne.setImageResId(R.drawable.ic_tick_filled_green)
        binding.progressStepOne.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_green
            )
        )
        binding.textThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
        binding.progressStepOne.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.linearTwo.setProgressCompat(100, true) }
        postDelayedAction(2400) { startInternetListening() }
    }

    private fun showHeadphonesFailure() {
        unregisterReceivers()
        // Unlike the other failures, a missing headset is shown in orange and the chain still
        // moves on to the mic step after 2400 ms.
        binding.stepThree.setImageResId(R.drawable.ic_exclamation_orange)
        binding.progressStepThree.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_orange
            )
        )
        binding.textFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_orange))
        binding.progressStepThree.setProgressCompat(100, true)
        binding.linearThree.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_orange
            )
        )
        postDelayedAction(1200) { binding.linearThree.setProgress(100, true) }
        postDelayedAction(2400) { startNetworkListening() }
        trackHardwareCheck("Fail", "Headphones")
    }

    private fun showHeadphonesSuccess() {
        unregisterReceivers()
        binding.stepThree.setImageResId(R.drawable.ic_tick_filled_green)
        binding.progressStepThree.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_green
            )
        )
        binding.textFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
        binding.progressStepThree.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.linearThree.setProgress(100, true) }
        postDelayedAction(2400) { startNetworkListening() }
    }

    private fun showInternetFailure() {
        // No listener needs releasing here, since each download is a single enqueued call.
        binding.stepTwo.setImageResId(R.drawable.ic_exclamation_red)
        binding.progressStepTwo.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_red
            )
        )
        binding.textFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_red))
        binding.progressStepTwo.setProgressCompat(100, true)
        trackHardwareCheck("Fail", "Internet")
    }

    private fun showInternetSuccess() {
        binding.stepTwo.setImageResId(R.drawable.ic_tick_filled_green)
        binding.progressStepTwo.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_green
            )
        )
        binding.textFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
        binding.progressStepTwo.setProgressCompat(100, true)
        postDelayedAction(1200) { binding.linearFour.setProgress(100, true) }
        postDelayedAction(2400) { startHeadphonesListening() }
    }

    /**
     * The recorder starts first so the timer's ticks read a live amplitude rather than 0.
     */
    private fun triggerNoiseCheck() {
        startRecorder()
        startNoiseCheck()
    }

    private fun startPhoneStateListening() {
        showProgress(binding.progressStepOne)

        telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Use appropriate listener based on API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback = CellInfoCallback()
            // Registered on the main executor, so the callback's setValue runs on the main thread.
            telephonyManager?.registerTelephonyCallback(
                requireContext().mainExecutor,
                telephonyCallback!!
            )
        } else {
            @Suppress("DEPRECATION")
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }

        // Safety timeout
        postDelayedAction(30_000) {
            // If no passing reading arrived within 30 s, micAttempts is zeroed so the false set
            // below reaches showNetworkFailure at once.
            if (signalLiveData.value != true) {
                // Timeout - call back as "failed"
                micAttempts = 0
                signalLiveData.value = false
            }
        }
    }

    /**
     * Unregisters the same way the listener was registered; the null-safe calls do nothing if
     * listening never started.
     */
    private fun stopPhoneListening() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let { telephonyManager?.unregisterTelephonyCallback(it) }
        } else {
            @Suppress("DEPRECATION")
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    // For API >= 31
    inner class CellInfoCallback : TelephonyCallback(), TelephonyCallback.CellInfoListener {
        /**
         * Kept across calls, so a callback with an empty list repeats the previous verdict.
         */
        private var lastDbm: Int = -120 // Default value, weak signal

        /**
         * Only the first cell is read, and a reading passes above -120 dBm: -95 passes, while -120
         * or the untouched default fails. Each call sets signalLiveData, so each failing reading
         * uses up one attempt.
         */
        override fun onCellInfoChanged(allCellInfo: MutableList<CellInfo>) {
            // Process cell info changes
            if (allCellInfo.isNotEmpty()) {
                val info = allCellInfo.firstOrNull()
                if (info != null) {
                    lastDbm = info.cellSignalStrength.dbm
                    Log.d("TELEPHONY_CALLBACK_STRENGTH", "DBM: $lastDbm")
                }
            }
            signalLiveData.value = lastDbm > -120
        }
    }

    // For API < 31
    private var phoneStateListener = object : PhoneStateListener() {
        // Held as a field so stopPhoneListening can pass this same instance with LISTEN_NONE.
        private var lastDbm: Int = -120 // Default value, weak signal

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            super.onSignalStrengthsChanged(signalStrength)
            // For API 29+ (Android 10+)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val cellSignalStrengths = signalStrength.cellSignalStrengths
                if (cellSignalStrengths.isNotEmpty()) {
                    lastDbm = cellSignalStrengths.first().dbm
                    Log.d("PHONE_STATE_LISTENER_STRENGTH", "DBM: $lastDbm")
                }
            } else {
                // Older releases query allCellInfo instead; lastDbm is overwritten for each LTE,
                // GSM, CDMA or WCDMA entry, so the last such cell decides and other types are
                // ignored.
                telephonyManager?.allCellInfo?.let { allCellInfo ->
                    if (allCellInfo.isNotEmpty()) {
                        allCellInfo.forEach {
                            when (it) {
                                is CellInfoLte -> lastDbm = it.cellSignalStrength.dbm
                                is CellInfoGsm -> lastDbm = it.cellSignalStrength.dbm
                                is CellInfoCdma -> lastDbm = it.cellSignalStrength.dbm
                                is CellInfoWcdma -> lastDbm = it.cellSignalStrength.dbm
                            }
                        }
                    }
                }
            }
            signalLiveData.value = lastDbm > -120
        }
    }

    /**
     * Samples every 50 ms for 5000 ms, about 100 ticks, and shows tickCount out of totalTicks as
     * step five's progress, so tick 50 shows 50.
     */
    private fun startNoiseCheck() {
        object : CountDownTimer(5000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                val amplitude = audioRecorder?.amplitude ?: 0
                val amplitudeInDB =
                    (20 * kotlin.math.log10(amplitude.toFloat() / 32767.0)).toInt()
                Log.d("SessionStartBottomSheetFragment", "Noise $amplitude - db $amplitudeInDB")
                tickCount++
                val totalTicks = 100
                val progress = tickCount * 100 / totalTicks
                binding.progressStepFive.setProgress(
                    progress,
                    true
                )
                // One sample above -20 dB ends the check as noisy; cancel stops later ticks and
                // keeps onFinish from running, so only one result is set.
                if (amplitudeInDB > -20) {
                    micLiveData.value = true
                    cancel()
                }
            }

            /**
             * Reached only when no sample passed the threshold in 5 s, which counts as a quiet
             * room.
             */
            override fun onFinish() {
                micLiveData.value = false
            }
        }.start()
    }

    /**
     * Creates the FWRecordings folder under the app's external files directory if needed, then
     * starts a new AudioRecorder there, replacing the reference in audioRecorder.
     */
    private fun startRecorder() {
        // Start AudioRecorder
        // Prepare output directory
        val outputDir =
            requireContext().getExternalFilesDir(null)?.absolutePath + "/FWRecordings/"
        val directory = File(outputDir)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Initialize AudioRecorder
        audioRecorder = AudioRecorder(requireContext(), outputDir).apply { start() }
    }

    /**
     * Can run more than once: the stop is null-safe, then the field is cleared and the poller
     * removed, so later amplitude reads give 0.
     */
    private fun stopRecorderAndPolling() {
        audioRecorder?.stopIfRecording()
        audioRecorder = null
        mainHandler.removeCallbacks(amplitudePoller)
    }

    /**
     * Switches the given step indicator to an indeterminate spinner until a result method sets its
     * colour and progress; the parameter shadows the binding property.
     */
    private fun showProgress(binding: CircularProgressIndicator) {
        binding.setIndeterminate(true)
        binding.setVisibility(View.VISIBLE)
    }

    /**
     * Starts the microphone step, step four: a recorder plus amplitude polling every 500 ms.
     */
    private fun startNetworkListening() {
        startRecorder()
        startAmplitudePolling()

        // Safety timeout
        postDelayedAction(30_000) {
            // Sets false only when no result exists yet, so a result already set by the poller is
            // kept.
            if (timeoutLiveData.value == null) {
                timeoutLiveData.value = false
            }
        }
    }

    private fun startInternetListening() {
        showProgress(binding.progressStepTwo)
        var endTime = 0L
        var fileSize = 0
        // A new OkHttpClient is built for each attempt.
        val client = OkHttpClient()
        val request = Request.Builder().url("https://cdn.sample-host.example/SampleImage_500kb.jpg").build()
        val startTime = System.currentTimeMillis()
        val call = client.newCall(request)
        // OkHttp runs these callbacks on a background thread, so both paths use postValue rather
        // than setting value.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e?.printStackTrace()
                speedLiveData.postValue(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed and reported as failure, which the observer may
                // turn into a retry.
                if (response != null && !response.isSuccessful) {
                    response.close()
                    speedLiveData.postValue(false)
                    return
                }
                val byteStream = response?.body?.byteStream()
                byteStream.use {
                    val bytes = ByteArrayOutputStream()
                    val data = ByteArray(1024)
                    while (byteStream?.read(data) != -1) {
                        bytes.write(data)
                    }
                    // fileSize is only logged; it plays no part in the verdict.
                    fileSize = bytes.toByteArray().size
                }
                endTime = System.currentTimeMillis()
                val diff: Double = floor((endTime - startTime).toDouble())
                val diffSeconds = diff / 1000
                // The verdict depends only on elapsed time: 2000 ms gives rint(1024 / 2.0) = 512
                // and passes, 10000 ms gives 102 and fails, so passing needs a download under
                // about 8.5 s. A 0 ms result divides by zero, and toInt turns the resulting
                // infinity into Int.MAX_VALUE, which passes.
                val kbPerSecond = rint(1024 / diffSeconds).toInt()
                val speed = rint(fileSize / diff)
                speedLiveData.postValue(kbPerSecond > 120)
                Log.d("SessionStartBottomSheetFragment", "Time taken in secs: $diffSeconds")
                Log.d("SessionStartBottomSheetFragment", "kilobyte per sec: $kbPerSecond")
                Log.d("SessionStartBottomSheetFragment", "Download Speed: $speed")
                Log.d("SessionStartBottomSheetFragment", "File size: $fileSize")
            }
        })
    }

    private fun startAmplitudePolling() {
        // The first check runs 500 ms after the recorder starts; amplitudePoller then reposts
        // itself.
        mainHandler.postDelayed(amplitudePoller, 500)
    }

    /**
     * Checks the outputs present right now; a false result hands over to the receivers through the
     * headphones observer.
     */
    private fun startHeadphonesListening() {
        showProgress(binding.progressStepThree)
        val hasHeadphones = hasWiredHeadset()
        headphonesLiveData.value = hasHeadphones
    }

    /**
     * Returns true for any wired headset, wired headphones, or Bluetooth A2DP or SCO output among
     * the current outputs, so a connected Bluetooth headset also passes.
     */
    private fun hasWiredHeadset(): Boolean {
        val audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        if (devices != null) {
            for (device in devices) {
                if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                ) {
                    return true
                }
            }
        }

        return false
    }

    private val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // Registering for ACTION_HEADSET_PLUG delivers the current sticky state at
                    // once; skipping it leaves only real plug changes.
                    if (isInitialStickyBroadcast) return
                    val state = intent.getIntExtra("state", -1)
                    // Other state values, including the -1 default, post nothing.
                    when (state) {
                        1 -> {
                            // Headset plugged in
                            headphonesLiveData.postValue(true)
                        }

                        0 -> {
                            // Headset unplugged
                            headphonesLiveData.postValue(false)
                        }
                    }
                }
            }
        }
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any ACL connection posts true, whatever the device. ACTION_ACL_DISCONNECT_REQUESTED
            // is in the filter but has no branch here, so it is ignored.
            when (intent?.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // Bluetooth headset connected
                    headphonesLiveData.postValue(true)
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // Bluetooth headset disconnected
                    headphonesLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Sends a Hardware Checkin event with the status and step name through EventTracker; only the
     * failure methods call it.
     */
    private fun trackHardwareCheck(status: String, category: String) {
        val event = HashMap<String, Any>()
        event["Status"] = status
        event["Category "] = category
        EventTracker.trackEvent(
            "Hardware Checkin",
            event,
            cleverTapAPI
        )
    }

    private fun unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when headphones passed on the first check; the empty catch
        // absorbs that.
        try {
            requireContext().unregisterReceiver(headsetReceiver)
            requireContext().unregisterReceiver(bluetoothReceiver)
        } catch (_: Exception) {
        }
    }

    private fun registerReceivers() {
        // Register wired headset receiver
        val headsetFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        requireContext().registerReceiver(headsetReceiver, headsetFilter)

        // Register Bluetooth receiver
        val bluetoothFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        requireContext().registerReceiver(bluetoothReceiver, bluetoothFilter)

        // Check headphones connected with timeout (30 seconds)
        postDelayedAction(30_000) {
            // The timeout checks the LiveData and re-checks the current devices, so a device
            // attached within 30 s passes even without a broadcast.
            if (headphonesLiveData.value != true && !hasWiredHeadset()) {
                // FAIL (timeout)
                showHeadphonesFailure()
            }
        }
    }

    // Helper for lifecycle-safe delayed actions
    private fun postDelayedAction(delayMillis: Long, action: () -> Unit) {
        // Each call makes its own Handler, so these posts are not removed with amplitudePoller.
        // The isAdded check gates the action when it fires.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) action()
        }, delayMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the recorder, the telephony listener and the receivers. Pending
        // postDelayedAction posts still fire, gated by isAdded.
        stopRecorderAndPolling()
        stopPhoneListening()
        unregisterReceivers()
    }
}
