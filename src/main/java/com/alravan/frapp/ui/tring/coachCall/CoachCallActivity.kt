/*
 * Shows a coach mock-call screen that either collects a preferred call slot or shows the slot
 * already booked. The activity unwraps the launch extra into the view model's application and
 * project LiveData. An observer on application picks a view. With no saved preference, it shows a
 * form whose day and time chip groups are filled from dayOptionsLive and timeSlotsLive after
 * loadOptions. Otherwise it shows a read-only "Call Expected" view with slot and coach details.
 * Submitting reads the checked chips, writes slot timestamps into preferenceOne/Two/Three and
 * calls submit. Submitting, success and error LiveData drive the loading dialog, the refresh
 * broadcast and the messages.
 */
package com.alravan.frapp.ui.tring.coachCall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CoachCallBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.alravan.frapp.R
import com.alravan.frapp.hideKeyboard
import com.alravan.frapp.sendProjectDetailsRefreshBroadcast
import com.alravan.frapp.setupTertiaryToolbar
import com.alravan.frapp.showMessage
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.utils.formatUtcIso8601
import com.alravan.frapp.utils.isoToDayMonthYear
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog
import java.util.Calendar

class CoachCallActivity : CoachCallActivityBase() {

    /**
     * The toolbar up arrow behaves like the back button; returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object LAUNCHER {
        /**
         * teleProject is passed to Parcels.wrap and read back by type in onCreate, so it
         * should be a TeleApplication or a TeleProject.
         */
        fun createIntent(context: Context, teleProject: Any?): Intent {
            val intent = Intent(context, CoachCallActivity::class.java)
            // The extra key "object" must match the key read back in onCreate.
            intent.putExtra("object", Parcels.wrap(teleProject))
            return intent
        }
    }

    private val viewModel by viewModels<CoachCallViewModel>()
    private lateinit var binding: CoachCallBinding
    /**
     * Created on the first submitting event and then reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coach_call)

        // If the unwrapped value is neither type, neither LiveData is set here.
        val result = Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>("object"))
        if (result is TeleApplication) {
            // A TeleApplication fills both LiveData, taking the project from its teleproject. A
            // TeleProject fills only project, so the application observer below gets no value from
            // this intent.
            viewModel.application.value = result
            viewModel.project.value = result.teleproject
        } else if (result is TeleProject) {
            viewModel.project.value = result
        }

        setupTertiaryToolbar("Coach Call", true) {}

        binding.divider.isSelected = true

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        val stringList = mutableListOf<String>().apply {
            add("Your coach will act as a customer")
            add("Be prepared to handle out of script questions!")
            add("Prepare well and speak clearly and confidently")
        }

        val recyclerView = binding.rvCallInfo
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = StringListAdapter(stringList)

        viewModel.application.observe(this) { application ->
            val preference = application.trainingMock?.preference
            // With no saved preference, the footer form is shown and loadOptions is called. Its
            // results reach the chip groups through the dayOptionsLive and timeSlotsLive
            // observers.
            if (preference == null) {
                binding.footerViews.visibility = View.VISIBLE
                binding.title.text =
                    "Preferred time (You may receive a call at a different time if no slot is free)"

                viewModel.loadOptions()
            } else {
                binding.footerViews.visibility = View.GONE

                binding.title.text = "Call Expected"

                // The slot line is shown only when both slotStart and slotDetails are non-empty.
                // It reads "<date from isoToDayMonthYear> | <slotDetails>".
                if (!preference.slotStart.isNullOrEmpty() && !preference.slotDetails.isNullOrEmpty()) {
                    val preference = viewModel.application.value?.trainingMock?.preference
                    val dateString = preference?.slotStart?.let { it.isoToDayMonthYear() }
                    val slotDetailsString = preference?.slotDetails
                    binding.footerText.visibility = View.VISIBLE
                    binding.footerText.text = "$dateString | $slotDetailsString"
                }

                // The coach row and contentGroup appear only when the coach has a non-empty first
                // name. The email is set separately and only when non-empty.
                if (!application.teleproject?.coach?.firstname.isNullOrEmpty()) {
                    binding.tvCallStatusText.text =
                        "Project primary coach - ${application.teleproject?.coach?.firstname} ${application.teleproject?.coach?.lastname}"
                    binding.contentGroup.visibility = View.VISIBLE
                }

                if (!application.teleproject?.coach?.email.isNullOrEmpty()) {
                    binding.statusText.text = "${application.teleproject?.coach?.email}"
                }
            }
        }

        // A success event sends the project-details refresh broadcast.
        viewModel.successEventLive.observe(this, EventObserver {
            sendProjectDetailsRefreshBroadcast(this)
        })

        // Each emission appends its options to the group as unchecked chips, since addChips passes
        // autoCheck false.
        viewModel.dayOptionsLive.observe(this) { options ->
            addChips(binding.chipGroup, options, true)
        }

        viewModel.timeSlotsLive.observe(this) { options ->
            addChips(binding.chipGroup2, options, false)
        }

        // A true event shows the non-cancelable dialog and false dismisses it, so the user cannot
        // cancel it while a submit is running.
        viewModel.submitting.observe(this, EventObserver {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "Loading...").apply { setCancelable(false) }
            }
            when (it) {
                true -> loadingDialog!!.show()
                false -> loadingDialog!!.dismiss()
            }
        })
        // Any value on errorLive shows the same fixed message, whatever it holds.
        viewModel.errorLive.observe(this) { showMessage("Could not send your preferences. Please try again.") }

        // Validation runs in order: a day chip, then a time chip, then the expiry check. Only
        // after all three pass does submit run.
        binding.requestCoachCall.setOnClickListener {
            val checkedDays =
                binding.chipGroup.children.filter { (it as Chip).isChecked }.toList()
            val checkedTimes =
                binding.chipGroup2.children.filter { (it as Chip).isChecked }
                    .toList()

            if (checkedDays.isEmpty()) {
                showMessage("Select day")
                return@setOnClickListener
            }

            if (checkedTimes.isEmpty()) {
                showMessage("Select time")
                return@setOnClickListener
            }

            // If several chips in a group are checked, only the first in view order is used.
            val checkedDay = (checkedDays.first() as Chip).text.toString()
            val checkedTime = (checkedTimes.first() as Chip).text.toString()

            // Builds the preferred slot window from the checked day and time chips
            val calendar = Calendar.getInstance()
            // preferenceThree receives the raw time label, for example "3PM - 7PM".
            viewModel.preferenceThree.value = checkedTime
            when {
                // "Day after tomorrow" is tested first because it also contains "tomorrow" when
                // case is ignored. Swapping the branches would add only one day. Any other day
                // label leaves the current date.
                checkedDay.contains("Day after tomorrow", ignoreCase = true) -> calendar.add(
                    Calendar.DAY_OF_MONTH, 2
                )
                checkedDay.contains(
                    "Tomorrow", ignoreCase = true
                ) -> calendar.add(
                    Calendar.DAY_OF_MONTH, 1
                )
            }
            // Worked example: today is day D and the user picks "Tomorrow" with "10AM - 3PM".
            // preferenceOne becomes D+1 10:00:00.000 local time and preferenceTwo D+1
            // 15:00:00.000, both passed through formatUtcIso8601. If the label matches neither
            // branch, the calendar keeps the current time and preferenceOne/Two are not updated.
            if (checkedTime == "10AM - 3PM") {
                calendar.set(Calendar.HOUR_OF_DAY, 10)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                viewModel.preferenceOne.value = calendar.timeInMillis.formatUtcIso8601()

                calendar.set(Calendar.HOUR_OF_DAY, 15)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                viewModel.preferenceTwo.value = calendar.timeInMillis.formatUtcIso8601()
            } else if (checkedTime == "3PM - 7PM") {
                calendar.set(Calendar.HOUR_OF_DAY, 15)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                viewModel.preferenceOne.value = calendar.timeInMillis.formatUtcIso8601()

                calendar.set(Calendar.HOUR_OF_DAY, 19)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                viewModel.preferenceTwo.value = calendar.timeInMillis.formatUtcIso8601()
            }

            // The calendar now holds the slot end (15:00 or 19:00). A slot that has started but
            // not yet ended therefore passes this check.
            if (calendar.timeInMillis < System.currentTimeMillis()) {
                showMessage("Chosen time slot already expired, please choose a future time slot")
                return@setOnClickListener
            }

            viewModel.submit()
        }
    }

    /**
     * Removes every whitespace run, so "3PM - 7PM" becomes "3PM-7PM". This value is used as the
     * chip tag.
     */
    private fun stripWhitespace(name: String) = name.replace("\\s+".toRegex(), "")

    private fun createChip(name: String, autoCheck: Boolean, isDaysChips: Boolean): Chip {
        // isDaysChips picks both the layout and the parent group. Inflating with attachToRoot
        // false gives the chip the group's layout params without adding it; addChips adds it.
        val layoutId = if (isDaysChips) R.layout.language_chip else R.layout.time_chip
        val chip =
            LayoutInflater.from((if (isDaysChips) binding.chipGroup else binding.chipGroup2).context)
                .inflate(layoutId, if (isDaysChips) binding.chipGroup else binding.chipGroup2, false) as Chip
        chip.tag = stripWhitespace(name)
        chip.text = name
        if (autoCheck) {
            // With autoCheck, performClick is posted 1 ms later on the main looper so it runs
            // after the current work, which here includes addChips adding the chip to its group.
            Handler(Looper.getMainLooper()).postDelayed({ chip.performClick() }, 1)
        }
        // selectedDays or selectedSlots gains the label when the chip is checked and loses one
        // copy of it when unchecked. Which set changes depends on isDaysChips.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (if (isDaysChips) viewModel.selectedDays else viewModel.selectedSlots).add(name)
            } else {
                (if (isDaysChips) viewModel.selectedDays else viewModel.selectedSlots).remove(name)
            }

            this.hideKeyboard()
        }

        return chip
    }

    private fun addChips(group: ChipGroup, options: List<String>, isDaysChips: Boolean) {
        // Chips are added in the order of options, after any chips already in the group.
        for (option in options) {
            group.addView(createChip(option, false, isDaysChips))
        }
    }
}
