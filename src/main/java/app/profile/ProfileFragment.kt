/*
 * Shows the profile screen, bound to ProfileViewModel through data binding and LiveData observers.
 * onCreateView inflates the binding, sets a verified icon from the current user's KYC status,
 * requests data and maps view-model events to screen launches. Two result launchers refresh on
 * success: a language, skill or work-preference selection calls fetchData, and a profile edit
 * calls reloadUser. The bind methods restyle three badge cards and fill the preference text and
 * the stats list whenever their LiveData change.
 */
package app.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileBinding
import app.view.EventObserver
import com.alravan.frapp.R
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.TeleStatsOutcome
import com.alravan.frapp.ui.editProfile.EditProfileActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsSelectActivity
import com.alravan.frapp.ui.profile.ProfileViewModel
import com.alravan.frapp.ui.tring.tringStats.StatsOutcomeAdapter
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivity

class ProfileFragment : BaseFragment() {

    companion object Factory {
        fun create(): ProfileFragment = ProfileFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: ProfileBinding

    // result launcher for language and work preference selection
    private val selectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSelectResult)
    // result launcher for profile editing
    private val editProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditResult)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@ProfileFragment.viewModel
            // Lets binding expressions follow LiveData only while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Read once here, so if the user is not loaded yet, the icon stays absent until the view
        // is created again.
        val aadharKyc = viewModel.user.value?.aadharKyc
        val status = aadharKyc?.status
        // Only the exact status "verified" shows the icon; any other or null gives 0, which means
        // no end drawable.
        val drawableResId = if (status == "verified") R.drawable.ic_icon_verified else 0

        binding.valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0)

        viewModel.fetchData()
        // Opens the language, talent and skills picker for the loaded profile; if no profile is
        // loaded yet, nothing happens.
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.missionProfile.value?.let {
                selectLauncher.launch(LanguageTalentSkillsSelectActivity.newIntent(requireContext(), it))
            }
        })

        // view events observers
        viewModel.profileEvent.observe(viewLifecycleOwner, EventObserver {
            editProfileLauncher.launch(EditProfileActivity.createIntent(requireContext()))
        })
        viewModel.missionProfile.observe(viewLifecycleOwner) { bindMissionProfile(it)}
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(HomeActivity.buildIntent(requireContext()))
        })
        viewModel.certifiedCaller.observe(viewLifecycleOwner) { bindTelecaller(it) }
        viewModel.hasCalls.observe(viewLifecycleOwner) { bindFirstCall(it) }
        viewModel.highVolume.observe(viewLifecycleOwner) { bindThousandCalls(it) }
        viewModel.stats.observe(viewLifecycleOwner) { bindStats(it) }

        // Work preferences also go through selectLauncher, so a successful return triggers the
        // same fetchData as the language picker.
        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.missionProfile.value?.let {
                selectLauncher.launch(WorkPreferenceActivity.createIntent(requireContext(), it))
            }
        })

        (activity as HomeActivity).setSupportFabVisible(false)

        return binding.root
    }

    /**
     * Reloading on each resume picks up user changes made while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun onSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchData()
        }
    }

    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.reloadUser()
        }
    }

    private fun bindMissionProfile(profile: MissionProfile) {
        // distinct drops repeats, e.g. ["Mon","Mon","Tue"] gives "Mon | Tue"; a null list gives
        // "".
        val workDays = profile.workPreferredDays?.distinct()?.joinToString( separator = " | ") ?: ""
        val workSlots = profile.workPreferredSlots?.distinct()?.joinToString( separator = " | ") ?: ""
        val workPreferences = workDays +"\n"+ workSlots
        // With both parts empty the text is just "\n", which trims to empty and hides the group;
        // with only slots, trim removes the leading newline.
        if (workPreferences.trim().isEmpty()) {
            binding.actionGroup.isVisible = false
        } else {
            binding.actionGroup.isVisible = true
            binding.actionText.text = workPreferences.trim()
        }
        if (profile.languages.isNullOrEmpty()) {
            binding.statusGroup.isVisible = false
        } else {
            // Each language entry contributes its language field, joined by " | ".
            binding.statusText.text =  profile.languages?.map { it.language }?.joinToString(separator = " | ")
            binding.statusGroup.isVisible = true
        }
    }

    /**
     * True shows the teal colours and enabled icon; false falls back to the grey subtitle and
     * support colours.
     */
    private fun bindTelecaller(enabled: Boolean) {
        if (enabled) {
            with(binding) {
                listText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTealLight))
                listCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTealBackgroundLight))
                binding.listIcon.setImageResId(R.drawable.ic_telecaller_enable)
            }
        } else {
            with(binding) {
                listText.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontSubtitleColor))
                listCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greySupportingColor))
                binding.listIcon.setImageResId(R.drawable.ic_telecaller_disable)
            }
        }
    }

    /**
     * Same enabled/disabled pattern as bindTelecaller, in lilac, for the name and avatar card.
     */
    private fun bindFirstCall(enabled: Boolean) {
        if (enabled) {
            with(binding) {
                nameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLilac))
                avatarCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorLilacBackground))
                binding.avatarImage.setImageResId(R.drawable.ic_first_call_enable)
            }
        } else {
            with(binding) {
                nameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontSubtitleColor))
                avatarCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greySupportingColor))
                binding.avatarImage.setImageResId(R.drawable.ic_first_call_disable)
            }
        }
    }

    /**
     * Same pattern again, in gold and yellow, for the info card.
     */
    private fun bindThousandCalls(enabled: Boolean) {
        if (enabled) {
            with(binding) {
                infoTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGoldYellow))
                infoCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorYellowBackground))
                binding.infoIcon.setImageResId(R.drawable.ic_thousand_calls_enable)
            }
        } else {
            with(binding) {
                infoTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontSubtitleColor))
                infoCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greySupportingColor))
                binding.infoIcon.setImageResId(R.drawable.ic_thousand_calls_disable)
            }
        }
    }

    /**
     * A null list shows as empty; every emission installs a new layout manager and adapter rather
     * than updating the old adapter.
     */
    private fun bindStats(list: List<TeleStatsOutcome>?) {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = StatsOutcomeAdapter(list ?: emptyList(), highlighted = true)
        }

    }

    /**
     * Lets code outside this fragment request a fresh fetch without going through an event.
     */
    fun refresh() {
        viewModel.fetchData()
    }

}
