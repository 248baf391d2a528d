/*
 * Lets the user pick preferred work days and time slots as chips and hands the updated profile
 * back to the caller. The activity unpacks the profile from the intent into the view model and
 * asks it to load the options. For each days or slots list it adds one chip per option, then
 * checks the chips named in the profile. Checking or unchecking a chip adds or removes its text in
 * the view model's selected collections. The profileResult event finishes with RESULT_OK and the
 * profile under the same "mission_profile" key.
 */
package com.alravan.frapp.ui.workPreference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WorkPreferenceBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.alravan.frapp.R
import com.alravan.frapp.hideKeyboard
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.StringListAdapter
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog

class WorkPreferenceActivity : HiltWorkPreferenceActivity() {

    private val viewModel: WorkPreferenceViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null

    private lateinit var binding: WorkPreferenceBinding

    companion object {
        fun createIntent(
            context: Context,
            missionProfile: MissionProfile,
            isFromOnBoarding: Boolean = false
        ) =
            Intent(context, WorkPreferenceActivity::class.java).apply {
                // The profile is converted by Parcels.c before it goes into the extra, and onCreate
                // reads it back through Parcels.a under the same key.
                putExtra("mission_profile", Parcels.wrap(missionProfile))
                putExtra("is_from_on_boarding", isFromOnBoarding)
            }
    }

    /**
     * An existing chip is clicked only when unchecked, since clicking a checked chip would uncheck
     * it and drop the selection. A name not among the options is added at the front and checked by
     * createChip's delayed click.
     */
    private fun selectOrAddChip(chipName: String, isDays: Boolean) {
        val chipGroup = if (isDays) binding.daysChipGroup else binding.slotsChipGroup
        chipGroup.findViewWithTag<Chip>(chipName.toChipTag())?.apply {
            if (!isChecked) { // dont click if already checked
                performClick()
            }
        } ?: chipGroup.addView(createChip(chipName, true, isDays), 0)
    }

    // Plain text replacement, not a regex
    private fun String.toChipTag() = this.replace("\\s+", "")

    private fun createChip(
        chipDisplayName: String,
        shouldClick: Boolean,
        isDays: Boolean
    ): Chip {
        val res = if (isDays) R.layout.days_chip else R.layout.slot_chip
        val chip = chipDisplayName.let {
            val chipGroup = if (isDays) binding.daysChipGroup else binding.slotsChipGroup
            val inflater = LayoutInflater.from(chipGroup.context)
            // Inflated with the group as parent for layout params but not attached, because the
            // caller adds it to the group.
            val cp = inflater.inflate(res, chipGroup, false) as Chip

            cp.tag = chipDisplayName.toChipTag()
            cp.text = chipDisplayName

            if (shouldClick) {
                // The click is posted to the main looper instead of run here. It therefore happens
                // after the listener below is attached and the chip is in its group, so the check
                // reaches onChipCheckedChanged.
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    { clickChip(cp) }, 1
                )
            }
            // The display name, not the tag, is what goes into the selection collections.
            cp.setOnCheckedChangeListener { _, isChecked ->
                onChipCheckedChanged(isDays, chipDisplayName, isChecked)
            }
            cp
        }
        return chip
    }

    private fun clickChip(chip: Chip) {
        chip.performClick()
    }

    private fun onChipCheckedChanged(
        isDays: Boolean,
        str: String,
        isChecked: Boolean
    ) {
        if (isChecked)
            if (isDays) { //  days chip group
                viewModel.selectedDays.add(str)
            } else {    // slot chip group
                viewModel.selectedSlots.add(str)
            }

        else {
            if (isDays) { //  days chip group
                viewModel.selectedDays.remove(str)
            } else {    // slot chip group
                viewModel.selectedSlots.remove(str)
            }
        }
        this.hideKeyboard()
    }

    private fun onWorkDaysChanged(it: List<String>?) {
        // A null or empty list leaves the group untouched. Example: options Mon, Tue and profile
        // days Tue, Sun give chips Sun, Mon, Tue, with Tue checked by a direct click and Sun
        // checked by the posted one.
        if (!it.isNullOrEmpty()) {
            val chipGroup = binding.daysChipGroup
            chipGroup.addChips(it, true)

            val profile = viewModel.profile.value
            profile?.workPreferredDays?.forEach {
                selectOrAddChip(it, true)
            }
        }
    }

    private fun onWorkSlotsChanged(it: List<String>?) {
        if (!it.isNullOrEmpty()) {
            val chipGroup = binding.slotsChipGroup
            chipGroup.addChips(it, false)

            val profile = viewModel.profile.value
            profile?.workPreferredSlots?.forEach {
                selectOrAddChip(it, false)
            }
        }
    }

    private fun showMessage(message: String) {
        showToast(message)
    }

    private fun ChipGroup.addChips(items: List<String>, isDays: Boolean) {
        items.forEachIndexed { _, item ->
            this.addView(createChip(item, false, isDays))
        }
    }

    /**
     * Makes the toolbar's up arrow act like back; returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_preference)
        // This must run before loadPreferences and the observers, because the days and slots
        // handlers read this profile to decide which chips start checked.
        viewModel.profile.value =
            Parcels.unwrap(intent.getParcelableExtra("mission_profile"))
        viewModel.loadPreferences()

        setUpToolbar(
            this, "Work Preference",
            true
        ) {}
        binding.divider.isSelected = true

        viewModel.let {
            it.days.observe(this, ::onWorkDaysChanged)
            it.slots.observe(this, ::onWorkSlotsChanged)
            // After a save the screen just goes back, without setting a result.
            it.saveStatus.observe(this, EventObserver {
                onBackPressed()
            })
            it.profileResult.observe(this, EventObserver {
                val intent = Intent()
                intent.putExtra("mission_profile", Parcels.wrap(it))
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
            it.loadingState.observe(this, EventObserver {
                // The dialog is created on the first loading event and then reused. It is not
                // cancelable, so the user cannot dismiss it while loading.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this, "Loading...")
                    loadingDialog?.setCancelable(false)
                }
                if (it)
                    loadingDialog?.show()
                else loadingDialog?.dismiss()
            })
            it.message.observe(this, ::showMessage)
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Fixed explanatory points shown in a static list under the chips.
        val points = ArrayList<String>()
        points.add("Jobs on Gigsphere require commitment")
        points.add("Helps us match you to the right jobs")
        points.add("Maximize your earnings by getting the right job")

        val listRecyclerView = binding.listRecyclerView
        listRecyclerView.setHasFixedSize(true)
        listRecyclerView.layoutManager = LinearLayoutManager(this)
        listRecyclerView.adapter = StringListAdapter(points)
    }
}
