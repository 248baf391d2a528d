/*
 * Lets the user pick languages for a mission profile through an auto-complete field and a group of
 * checkable chips, then returns the saved profile as the activity result. The view model holds the
 * profile, the loaded suggestions and the selectedLanguages list, so all three outlive a
 * recreation. onCreate fetches languages only when no suggestions are cached. When suggestions
 * arrive, onLanguagesLoaded builds the dropdown and the default chips, then checks the languages
 * already chosen. Each change to a chip's checked state goes through onChipCheckedChanged, which
 * adds or removes the matching Language.
 */
package com.alravan.frapp.ui.languageTalentSkills

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.LanguageTalentSkillsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.alravan.frapp.R
import com.alravan.frapp.hideKeyboard
import com.alravan.frapp.models.Language
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.TalentAndSkills
import com.alravan.frapp.setupTertiaryToolbar
import com.alravan.frapp.showToastMessage
import dialog.LoadingDialog
import app.view.EventObserver
import org.parceler.Parcels

class LanguageTalentSkillsSelectActivity : LanguageTalentSkillsActivityBase() {
    private val viewModel by viewModels<LanguageTalentSkillsViewModel>()
    private lateinit var binding: LanguageTalentSkillsBinding
    private var loadingDialog: LoadingDialog? = null
    private var isRestoring = false

    companion object {
        /**
         * onCreate reads the mission_profile extra back, and the same key carries the saved
         * profile in the result intent.
         */
        fun newIntent(context: Context, missionProfile: MissionProfile, isFromOnBoarding: Boolean = false): Intent =
            Intent(context, LanguageTalentSkillsSelectActivity::class.java).apply {
                putExtra("mission_profile", Parcels.wrap(missionProfile))
                putExtra("is_from_on_boarding", isFromOnBoarding)
            }
    }

    /**
     * Makes the toolbar's up arrow behave like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_talent_skills_select)
        setupTertiaryToolbar("Select languages", showBottomBar = true) { }

        binding.dividerView.isSelected = true

        viewModel.apply {
            // If suggestions already has a value, the view model survived a recreation, so the
            // profile is not read from the intent again and languages are not fetched again.
            isRestoring = suggestions.value != null
            if (!isRestoring) {
                missionProfile.value =
                    Parcels.unwrap<MissionProfile>(intent.getParcelableExtra<Parcelable>("mission_profile"))
                loadLanguages()
            }
            suggestions.observe(this@LanguageTalentSkillsSelectActivity) {
                onLanguagesLoaded(it)
            }
            closeEvent.observe(this@LanguageTalentSkillsSelectActivity, EventObserver {
                onBackPressed()
            })

            // After a successful save, the updated profile goes back under the mission_profile key
            // and the screen closes.
            saveEvent.observe(this@LanguageTalentSkillsSelectActivity, EventObserver {
                val intent = Intent().apply {
                    putExtra("mission_profile", Parcels.wrap(it))
                }
                setResult(RESULT_OK, intent)
                finish()
            })

            loadingEvent.observe(this@LanguageTalentSkillsSelectActivity, EventObserver {
                // The dialog is created once, cannot be cancelled by the user, and is reused for
                // every show and dismiss.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@LanguageTalentSkillsSelectActivity, "Loading...")
                    loadingDialog?.setCancelable(false)
                }
                if (it)
                    loadingDialog?.show()
                else
                    loadingDialog?.dismiss()
            })
            toastMessage.observe(this@LanguageTalentSkillsSelectActivity, Observer { message ->
                showToastMessage(message = message)
            })
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val autoCompleteTextView = binding.autoCompleteInput
        // The suggestion dropdown opens after the first typed character.
        autoCompleteTextView.threshold = 1
        autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onSuggestionClicked(autoCompleteTextView, parent, view, position, id)
            }
    }

    /**
     * This builds the dropdown and the default chips, then checks a chip for each language already
     * in the profile, or after a recreation for each language still selected. A language that is
     * not among the default chips gets a new checked chip at the front.
     */
    private fun onLanguagesLoaded(suggestion: List<String>) {
        val suggestionAdapter = LanguageAndTalentSkillsAdapter(
            this,
            R.layout.city_dropdown_layout,
            suggestion
        )

        binding.autoCompleteInput.setAdapter(suggestionAdapter)
        binding.chipGroup.apply {
            addChips(this, suggestion)
        }

        // After a recreation the chips are new, so the retained languages are cleared from the
        // list and each one is checked again. The checked-change listener then adds each language
        // back once; without the clear, each would be added twice.
        if (isRestoring) {
            isRestoring = false
            val retained = viewModel.selectedLanguages.toList()
            viewModel.selectedLanguages.clear()
            retained.forEach { language ->
                language.language?.let { l ->
                    selectOrAddChip(l)
                }
            }
            return
        }

        // On a fresh start, the languages already stored in the profile decide which chips are
        // checked; entries whose language is null are skipped.
        viewModel.missionProfile.value?.let {
            it.languages?.forEach { language ->
                language.language?.let { l ->
                    selectOrAddChip(l)
                }
            }
        }
    }

    private fun onSuggestionClicked(
        autoCompleteTextView: AppCompatAutoCompleteTextView,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The item comes from the adapter's current list, which may be filtered, so position
        // refers to what the dropdown showed.
        val item = parent.getItemAtPosition(position)
        autoCompleteTextView.setText("")
        selectOrAddChip(item)
        hideKeyboard()
    }

    private fun selectOrAddChip(item: Any) {
        binding.chipGroup.apply {
            // Chips are found by the tag set in createChip, so a suggestion that already has a
            // chip is checked instead of duplicated.
            var chip = findViewWithTag<Chip>(item.toChipTag())
            if (chip != null) {
                // performClick toggles the chip, so it is called only while the chip is unchecked;
                // a checked chip is left as it is.
                if (chip.isChecked == false) {
                    chip.performClick()
                }
            } else {
                // A language that is not among the default chips gets a new chip at index 0,
                // created with isChecked true.
                chip = createChip(item, true)
                addView(chip, 0)
            }
        }
    }

    private fun addChips(chipGroup: ChipGroup, suggestion: List<Any>) {
        // At most ten default chips are added. With 25 suggestions, noOfChips is 9 and the loop
        // runs 0..9; with 3 it is 2 and all three are added; an empty list gives -1 and adds none.
        val noOfChips = if (suggestion.size >= 10) {
            9
        } else
            suggestion.size - 1
        if (noOfChips >= 0) {
            for (i in 0..noOfChips) {
                chipGroup.addView(createChip(suggestion[i]))
            }
        }
    }

    private fun Any.toChipTag(): String {
        // A String tags as itself and a TalentAndSkills by its name; any other type, or a null
        // name, gives an empty tag.
        val name = when (this) {
            is String -> this
            is TalentAndSkills -> this.name
            else -> ""
        }

        // Plain-text replacement, not a regular expression
        return name?.replace("\\s+", "") ?: ""
    }

    private fun createChip(language: Any, isChecked: Boolean = false): Chip {
        // The item's type picks the chip layout: language_chip for strings and talent_skills_chip
        // for TalentAndSkills.
        val layoutId = when {
            language is String -> R.layout.language_chip
            language is TalentAndSkills -> R.layout.talent_skills_chip
            else -> 0
        }
        val inflater = LayoutInflater.from(binding.chipGroup.context)
        val chip = inflater.inflate(layoutId, binding.chipGroup, false) as Chip
        chip.tag = language.toChipTag()
        chip.text = when {
            language is String -> language
            language is TalentAndSkills -> language.name
            else -> ""
        }

        // The click is posted to the main looper instead of being made now. It therefore runs
        // after the chip joins the group and after the listener below is set, so the selection
        // passes through onChipCheckedChanged just like a user tap.
        if (isChecked) {
            Handler(Looper.getMainLooper()).postDelayed({
                clickChip(chip)
            }, 1L)
        }
        chip.setOnCheckedChangeListener { compoundButton, isChecked ->
            onChipCheckedChanged(language, compoundButton, isChecked)
        }

        return chip
    }

    private fun clickChip(chip: Chip) {
        chip.performClick()
    }


    private fun onChipCheckedChanged(
        software: Any,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Only String items change selectedLanguages; TalentAndSkills chips toggle without
        // touching the list. Removal works only if Language's equality matches a newly built
        // instance.
        if (isChecked) {
            if (software is String)
                viewModel.selectedLanguages.add(Language(software))
        } else {
            if (software is String)
                viewModel.selectedLanguages.remove(Language(software))
        }
        hideKeyboard()
    }

}
