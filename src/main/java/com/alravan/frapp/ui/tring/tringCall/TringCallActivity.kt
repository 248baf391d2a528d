/*
 * Screen for one call task: it reads the application, optional task and flags from the launching
 * intent, loads data through TringCallViewModel, and reacts to the view model's one-shot events.
 * Fetching runs as a chain of callbacks: application first, then the interactive script, then the
 * task. Events open dialogs, the call-later sheet and a date-then-time picker, or finish this
 * screen in favour of InteractiveScriptStartCallActivity. The field calendar is shared by the two
 * picker callbacks and accumulates the chosen date and time. When the view model reports a
 * connection, the CALL_PHONE permission is checked or requested before the session is checked.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.replaceFragment
import com.alravan.frapp.sendProjectDetailsRefreshBroadcast
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.showToast
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity
import com.alravan.frapp.utils.formatDayMonthYear
import com.alravan.frapp.utils.formatUtcIso8601
import app.databinding.TringCallBinding
import org.parceler.Parcels
import dialog.LoadingDialog
import app.view.EventObserver
import java.util.Calendar

class TringCallActivity : TringCallBaseActivity() {
    /**
     * Builds the launch intent; every argument except the context has a default, so callers pass
     * only what differs.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            application: TeleApplication?,
            task: TeleTask? = null,
            isShowOutcome: Boolean = false,
            isFromCallLater: Boolean? = false
        ) = Intent(context, TringCallActivity::class.java).apply {
            // Extras are passed through Parcels.wrap and must be read back with Parcels.unwrap in onCreate under
            // the same keys.
            putExtra("teleApplication", Parcels.wrap(application))
            putExtra("teleTask", Parcels.wrap(task))
            putExtra("isShowOutcome", isShowOutcome)
            putExtra("isFromCallLater", isFromCallLater)
        }
    }

    /**
     * Assigned in onCreate by DataBindingUtil before any observer runs.
     */
    private lateinit var binding: TringCallBinding

    private val viewModel: TringCallViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept after the first event so the same bottom sheet instance is reused.
     */
    private var callLaterFragment: TringCallFragment? = null

    /**
     * Shared by onDateSet and onTimeSet: the date is set first and the time is added later, so the
     * chosen moment is built in two steps across the two dialogs.
     */
    private var calendar = Calendar.getInstance()

    /**
     * CALL_PHONE is needed for the ACTION_CALL intent started from the dialing observer.
     */
    private var permissions: Array<String> = arrayOf(Manifest.permission.CALL_PHONE)

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Handles the result of the permission request launched from the connectedLiveData observer.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Any single denial blocks the session check. An empty map counts as granted because all()
        // is true on an empty collection.
        val granted = result.values.all { it }

        if (granted) {
            viewModel.checkSession()
        } else {
            showPermissionRationale(result)
        }
    }

    private fun showDatePicker() {
        // A local calendar used only to preset the dialog to the current date; the field calendar
        // is left untouched here.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { view, selectedYear, selectedMonth, selectedDay ->
                onDateSet(view, selectedYear, selectedMonth, selectedDay)
            },
            year, month, day
        )
        // Subtracting one second keeps today selectable while every earlier day is disabled.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * The month is zero-based, as DatePicker delivers it. Hour and minute in the field calendar
     * keep any earlier values until onTimeSet overwrites them.
     */
    private fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // Replaces any earlier text, so a retry never appends to a previous date-and-time string.
        viewModel.searchText.value = formatDayMonthYear(calendar.timeInMillis)
        // Cleared here; onTimeSet stores the timestamp once a valid time is chosen.
        viewModel.iqcLabel.value = null
        Log.d("SELECTED_DATE", viewModel.iqcLabel.value.toString())
        // Opening the time picker from here means the date is always chosen before the time.
        showTimePicker()
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(
            this,
            { view, selectedHour, selectedMinute ->
                onTimeSet(view, selectedHour, selectedMinute)
            },
            hour, minute, false
        )
        timePickerDialog.show()
    }

    /**
     * Seconds are zeroed so that the comparison and the stored timestamp carry whole minutes.
     */
    private fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)

        // The date text was already set by onDateSet; this check rejects a time that, combined
        // with today's date, is already past, leaving searchText at the date-only text and
        // iqcLabel cleared.
        if (calendar.timeInMillis > Calendar.getInstance().timeInMillis) {
            // Hours 0 to 11 are AM and hours 12 to 23 are PM, so 12 gives PM.
            val amPm = if (hourOfDay < 12) "AM" else "PM"
            // Show the hour on a 12-hour clock
            val formattedHour = if (hourOfDay in 1..12) hourOfDay else Math.abs(hourOfDay - 12)
            // Appends to the date text from onDateSet. For example, 13:05 gives "<date> at 01:05
            // PM".
            viewModel.searchText.value = "${viewModel.searchText.value} at ${
                String.format(
                    "%02d", formattedHour
                )
            }:${String.format("%02d", minute)} $amPm"
            // The stored value is the UTC ISO-8601 form of the combined moment, not the displayed
            // text.
            viewModel.iqcLabel.value = calendar.timeInMillis.formatUtcIso8601()
            Log.d(
                "SELECTED_DATE_TIME", viewModel.iqcLabel.value.toString()
            )
        } else {
            showToast("Please select a valid time to call")
        }
    }

    /**
     * The view model is filled from the extras before binding so that the layout sees the values
     * on its first pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_tring_call)

        setUpToolbar(this, getString(R.string.call_objective), true) {}
        binding.contentView.isSelected = true


        viewModel.teleApplicationLiveData.value =
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication"))
        // isShowOutcome drives callEnabled, and isFromCallLater (below) drives taskHistoryEnabled.
        // Missing extras read as false.
        viewModel.callEnabled.value =
            intent.getBooleanExtra("isShowOutcome", false)
        // Seeds the call-later timestamp from any value already loaded in the view model; on a
        // fresh view model this is null. Skipped on recreation so a chosen value is kept.
        if (savedInstanceState == null) viewModel.iqcLabel.value = viewModel.nodesAndEdges.value?.laterwhen
        viewModel.taskHistoryEnabled.value =
            intent.getBooleanExtra("isFromCallLater", false)
        // The outcome is copied only when its title is non-empty, so a blank outcome leaves
        // viewModel.outcome unchanged.
        viewModel.nodesAndEdges.value?.let { it ->
            if (!it.outcome?.title.isNullOrEmpty()) {
                viewModel.outcome.value = it.outcome
            }
        }


        // Without the lifecycle owner, bound LiveData would not update the layout.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this


        val teleTask =
            Parcels.unwrap<TeleTask>(intent.getParcelableExtra("teleTask"))
        // Without a passed task, the task is fetched after the script. With a task, the script is
        // fetched for it and the task is handed to onTaskUpdated. In both cases the nested
        // callbacks keep the application-then-script order.
        if (teleTask == null) {
            viewModel.fetchTeleApplication {
                viewModel.fetchInteractiveScript(action = { viewModel.fetchTeleTask() })
            }
        } else {
            viewModel.fetchTeleApplication {
                viewModel.fetchInteractiveScript(teleTask) { viewModel.onTaskUpdated(teleTask) }
            }
        }

        // Resets the toolbar title and swaps the detail fragment into fragment_container.
        viewModel.callLaterLiveData.observe(this, EventObserver {
            findViewById<AppCompatTextView>(R.id.toolbarTitle)!!.text =
                getString(R.string.call_objective)
            supportFragmentManager.replaceFragment(
                containerId = R.id.fragment_container,
                fragment = TringCallDetailFragment.newInstance()
            )
        })

        // Both dialog buttons send the tele-application refresh broadcast before running the
        // callback that the event carries.
        viewModel.checkpointPopup.observe(this, EventObserver { data ->
            showGenericDialog(
                this,
                data.imageId,
                data.title,
                data.subtitle,
                data.button,
                data.buttonNegative,
                object : ConfirmationListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        sendTeleapplicationRefreshBroadcast(this@TringCallActivity)
                        data.callback.invoke()
                    }

                    override fun onSecondaryAction() {
                        super.onSecondaryAction()
                        sendTeleapplicationRefreshBroadcast(this@TringCallActivity)
                        data.callbackNegative.invoke()
                    }
                })
        })

        // The loading dialog is created on the first event, is not cancelable, and is reused after
        // that for show and dismiss.
        viewModel.progressDialogEvent.observe(
            this,
            EventObserver { isLoading ->
                if (loadingDialog == null)
                {
                    loadingDialog = LoadingDialog(
                        this@TringCallActivity,
                        getString(R.string.loading)
                    ).apply { setCancelable(false) }
                }

                if (isLoading) loadingDialog?.show() else loadingDialog?.dismiss()
            },
        )

        viewModel.messageEvent.observe(
            this, EventObserver { message ->
                showToast(message)
            })

        viewModel.sessionResult.observe(this,
            EventObserver {
                startActivity(HomeActivity.buildIntent(this))
            })

        viewModel.dismissEvent.observe(this,
            EventObserver {
                // Finishing happens only once an application has been loaded; otherwise the event
                // is ignored.
                viewModel.teleApplicationLiveData.value?.let { finish() }
            })

        viewModel.retryLiveData.observe(this,
            EventObserver {
                // Starts the date-then-time picker sequence that fills searchText and iqcLabel.
                showDatePicker()
            })

        viewModel.futureLiveData.observe(this,
            EventObserver {
                // Returns early while the sheet is already attached, so repeated events do not
                // show it twice.
                if (callLaterFragment?.isAdded == true) return@EventObserver
                if (callLaterFragment == null) callLaterFragment = TringCallFragment.newInstance()
                callLaterFragment?.show(supportFragmentManager, "CallLaterBottomSheetFragment")
            })

        // Runs only when both the application and the task are present. This screen is finished
        // and the script screen is started with the current nodes and edges.
        viewModel.dialingLiveData.observe(this,
            EventObserver {
                viewModel.teleApplicationLiveData.value?.let { app ->
                    viewModel.teleTaskLiveData.value?.let { task ->
                        finish()
                        startActivity(
                            InteractiveScriptStartCallActivity.createIntent(
                                this,
                                viewModel.nodesAndEdges.value,
                                app,
                                task,
                                viewModel.taskHistoryEnabled.value,
                            )
                        )

                        // Only dial-out projects with a non-empty callerId place a call; that
                        // value is used as the phone number.
                        if (app.teleproject?.isDialout == true && !viewModel.callerId.value.isNullOrEmpty()) {
                            try {
                                val telnumber = viewModel.callerId.value.toString()
                                val callit = Uri.parse("tel:$telnumber")
                                val callIntent = Intent(Intent.ACTION_CALL)
                                callIntent.data = callit
                                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // ACTION_CALL dials directly and needs the CALL_PHONE permission
                                // requested elsewhere in this class.
                                startActivity(callIntent)
                            } catch (e: Exception) {
                                // If the direct call throws, ACTION_DIAL only opens the dialer
                                // with the number filled in, which needs no permission.
                                val dialIntent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.fromParts("tel", viewModel.callerId.value, null)
                                )
                                dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(dialIntent)
                            }
                        }
                    }
                }
            })

        viewModel.connectedLiveData.observe(this,
            EventObserver {
                // The project-details refresh broadcast is sent before the permission check,
                // whatever the check's outcome.
                sendProjectDetailsRefreshBroadcast(this)

                if (hasAllPermissions(this, permissions)) {
                    viewModel.checkSession()
                } else {
                    // The result comes back through onPermissionResult, which then either checks
                    // the session or shows the rationale.
                    permissionLauncher.launch(permissions)
                }
            })

        // Same hand-off as the dialing observer, but with the extra true flag and without placing
        // any phone call.
        viewModel.completedLiveData.observe(this,
            EventObserver {
                viewModel.teleApplicationLiveData.value?.let { app ->
                    viewModel.teleTaskLiveData.value?.let { task ->
                        finish()
                        startActivity(
                            InteractiveScriptStartCallActivity.createIntent(
                                this,
                                viewModel.nodesAndEdges.value,
                                app,
                                task,
                                viewModel.taskHistoryEnabled.value,
                                true,
                            )
                        )
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the help action handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the system back button.
            android.R.id.home -> onBackPressed()

            R.id.action_help -> {
                // The project may be null if the application has not loaded yet; it is passed on
                // as is.
                startActivity(
                    TringHelpActivity.createIntent(
                        this, viewModel.teleApplicationLiveData.value?.teleproject
                    )
                )
            }
        }

        // Reports every item as handled, including ones not matched above.
        return true
    }
}
