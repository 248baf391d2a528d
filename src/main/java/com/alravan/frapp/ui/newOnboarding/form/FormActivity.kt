/*
 * Collects a user's onboarding details on a data-bound form and sends them to the next onboarding
 * screens. onCreate unwraps the user and mission profile from the launching intent into
 * FormViewModel and asks it to populate fields and load payment and work preferences. It then sets
 * up two spinners and observes the view model's LiveData and events. Spinner choices are written
 * back to the view model's gender and walletPreference, and the date picker writes dob and
 * displayDob. The language and work-preference screens are started through resultLauncher. The
 * mission profile they return replaces the view model's copy and rebuilds the summary texts.
 */
package com.alravan.frapp.ui.newOnboarding.form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil.setContentView
import app.databinding.FormBinding
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.createConfirmDialog
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.User
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsSelectActivity
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivity
import com.alravan.frapp.utils.DateUtils2
import dialog.LoadingDialog
import app.view.EventObserver
import org.parceler.Parcels
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FormActivity : FormActivityBase() {

    /**
     * Assigned in onCreate by setContentView, so any access before that throws.
     */
    private lateinit var binding: FormBinding
    private val viewModel: FormViewModel by viewModels()
    /**
     * Created on the first savingState event and reused for every later show and dismiss.
     */
    private var progressDialog: LoadingDialog? = null

    private fun showMessage(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Puts "Select" followed by each payment method name into binding.genderSpinner, showing a
     * null name as an empty string. A null or empty list changes nothing. Each emission of
     * paymentMethodsLive replaces both the adapter and the listener.
     */
    private fun populatePaymentMethods(padding: Int, viewModel: FormViewModel, it: List<PaymentMethod>?) {
        if (!it.isNullOrEmpty()) {
            // Index 0 is a placeholder, so spinner positions sit one past the input list: for
            // methods [A, B], position 2 is B.
            val mainValues = mutableListOf("Select")
            mainValues.addAll(it.map { p -> p.name ?: "" })

            val adapter =
                    object : ArrayAdapter<String>(
                            this,
                            R.layout.cell_spinner_text,
                            R.id.title_text,
                            mainValues
                    ) {
                        override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                        ): View {
                            val v = super.getDropDownView(position, convertView, parent)

                            // The !! throws if R.layout.cell_spinner_text has no title_text view.
                            val tv = v.findViewById<AppCompatTextView>(R.id.title_text)!!
                            val color =
                                    if (position == 0) R.color.middleGrey else R.color.fontTitleColor

                            tv.setTextColor(ContextCompat.getColor(this@FormActivity, color))
                            // Dropdown rows get the converted 16dp as left padding and half of it
                            // as bottom padding. At density 3.0 that is 48px left and 24px bottom.
                            tv.setPadding(padding, 0, 0, padding / 2)

                            return v
                        }

                        override fun getView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                        ): View {
                            val v = super.getView(position, convertView, parent)
                            val color =
                                    if (position == 0) R.color.middleGrey else R.color.fontTitleColor
                            val tv = v.findViewById<AppCompatTextView>(R.id.title_text)!!
                            tv.setTextColor(ContextCompat.getColor(this@FormActivity, color))
                            // The collapsed spinner shows the selected text with no padding,
                            // unlike the dropdown rows.
                            tv.setPadding(0, 0, 0, 0)
                            return v
                        }
                    }

            val spinner = binding.genderSpinner
            spinner.adapter = adapter

            // Restores a previously stored wallet preference by matching its text against the
            // spinner items.
            viewModel.walletPreference.value.takeIf { s ->  !s.isNullOrEmpty() }?.let {
                selectSpinnerItem(spinner, it)
            }

            spinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                        ) {
                            // Choosing the placeholder stores the literal "Select", not null.
                            viewModel.walletPreference.value = mainValues[position]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // Do Nothing
                        }
                    }
        }
    }

    /**
     * Scans the items in order, comparing each item's trimmed toString with the trimmed target,
     * and selects the first match. If nothing matches or there is no adapter, the selection stays
     * as it was.
     */
    private fun selectSpinnerItem(spinner: AppCompatSpinner, country: String) {
        spinner.adapter?.let { adapter ->
            for (i in 0 until adapter.getCount()) {
                val item = spinner.getItemAtPosition(i).toString()
                if (item.trim() == country.trim()) {
                    spinner.setSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Opens the picker on today's date, and maxDate blocks future dates. The same Calendar object
     * is handed to onDateSelected and changed there.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)

        val dpd =
                DatePickerDialog(
                        this,
                        { view, year, monthOfYear, dayOfMonth ->
                            onDateSelected(calendar, view, year, monthOfYear, dayOfMonth)
                        },
                        y,
                        m,
                        d
                )

        dpd.datePicker.maxDate = System.currentTimeMillis()
        dpd.show()
    }

    /**
     * Only the date fields are overwritten, and the time of day stays as it was. The month is
     * zero-based as DatePicker gives it: 5 March 2001 arrives as monthOfYear 2 and is stored as
     * "05/03/2001".
     */
    private fun onDateSelected(
            calendar: Calendar,
            view: DatePicker,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
    ) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val myFormat = "dd/MM/yyyy"
        // With Locale.US the stored string keeps Western digits whatever the device locale.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        // dob holds the fixed dd/MM/yyyy string, and displayDob holds DateUtils2's rendering of
        // the same instant.
        viewModel.dob.value = sdf.format(calendar.time)
        viewModel.displayDob.value = DateUtils2.formatDayMonthYear(calendar.timeInMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 16dp converted to pixels and truncated to an Int, then shared by both spinners' dropdown
        // rows.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16f, resources?.displayMetrics).toInt()
        binding = setContentView(this, R.layout.activity_form)

        // These keys must match the ones written in createIntent.
        viewModel.user.value = Parcels.unwrap(intent.getParcelableExtra("user_object"))
        viewModel.missionProfile.value = Parcels.unwrap(intent.getParcelableExtra("mission_profile"))

        // Runs before the gender spinner reads viewModel.gender to restore its selection.
        viewModel.populateFields()
        viewModel.loadPaymentAndWorkPreferences()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Gender values are lowercase, and the adapter capitalizes only what is shown, so choosing
        // "Female" stores "female".
        val mainValues = listOf("Select", "male", "female", "other")

        val adapter =
                object : ArrayAdapter<String>(
                        this,
                        R.layout.cell_spinner_text,
                        R.id.title_text,
                        mainValues
                ) {
                    override fun getDropDownView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup
                    ): View {
                        val v = super.getDropDownView(position, convertView, parent)

                        val tv = v.findViewById<AppCompatTextView>(R.id.title_text)!!
                        // Only the displayed text is capitalized, and mainValues stays lowercase.
                        tv.text = tv.text.toString().capitalize()
                        val color =
                                if (position == 0) R.color.middleGrey else R.color.fontTitleColor

                        tv.setTextColor(ContextCompat.getColor(this@FormActivity, color))
                        tv.setPadding(padding, 0, 0, padding / 2)

                        return v
                    }

                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val v = super.getView(position, convertView, parent)
                        v.findViewById<AppCompatTextView>(R.id.title_text)!!.apply {
                            text = text.toString().capitalize()
                            this.setTextColor(ContextCompat.getColor(this@FormActivity,
                                    if (position == 0)
                                        R.color.middleGrey
                                    else
                                        R.color.fontTitleColor
                                )
                            )
                            this.setPadding(0, 0, 0, 0)
                        }
                        return v
                    }
                }

        // The gender options are bound to binding.countrySpinner.
        val spinner = binding.countrySpinner
        spinner.adapter = adapter

        // selectSpinnerItem compares against the lowercase items, so a stored gender only matches
        // if its case is the same.
        viewModel.gender.value.takeIf { s ->  !s.isNullOrEmpty() }?.let {
            selectSpinnerItem(spinner, it)
        }

        spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        viewModel.gender.value = mainValues[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Do Nothing
                    }
                }


        viewModel.apply {
            errorMessage.observe(this@FormActivity) { showMessage(it) }

            // Both the next and back events go through resultLauncher, so the screens they open
            // can return an updated mission profile. Both do nothing while missionProfile is null.
            nextStepEventLive.observe(this@FormActivity, EventObserver {
                missionProfile.value?.let {
                    resultLauncher.launch(LanguageTalentSkillsSelectActivity.newIntent(
                            this@FormActivity, it)
                    )
                }
            })

            backEventLive.observe(this@FormActivity, EventObserver {
                missionProfile.value?.let {
                    resultLauncher.launch(WorkPreferenceActivity.createIntent(
                            this@FormActivity, it)
                    )
                }
            })

            // Home is started without a result, and this activity is not finished here.
            submitEventLive.observe(this@FormActivity, EventObserver {
                val headed = HomeActivity.buildIntent(this@FormActivity)
                startActivity(headed)
            })

            // The dialog cannot be cancelled, so it stays until a false event dismisses it. A true
            // event shows it.
            savingState.observe(this@FormActivity, EventObserver {
                if (progressDialog == null) {
                    progressDialog = LoadingDialog(this@FormActivity, "Creating profile...")
                        .apply { setCancelable(false) }
                }

                if (it)
                    progressDialog?.show()
                else
                    progressDialog?.dismiss()
            })

            paymentMethodsLive.observe(this@FormActivity) {
                // Passes the view model itself, since this inside apply is the view model.
                populatePaymentMethods(padding, this, it)
            }

            pickerEventLive.observe(this@FormActivity, EventObserver {
                showDatePicker()
            })

            // A new dialog is built for each underage event.
            underageEventLive.observe(this@FormActivity, EventObserver {
                    this@FormActivity.createConfirmDialog(
                            "Alert",
                            "You're not eligible for telecalling as your age is below 16",
                            "okay", cancelable = true
                    ).show()
            })
        }
    }

    /**
     * As a property initializer, this registers while the activity is constructed. That is before
     * it starts, which registerForActivityResult requires.
     */
    private val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleMissionProfileResult(it)
            }

    /**
     * Only RESULT_OK results with intent data are applied, and any other result leaves the view
     * model unchanged.
     */
    private fun handleMissionProfileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            viewModel.missionProfile.value = Parcels.unwrap(result.data?.getParcelableExtra("mission_profile"))

            with(viewModel) {

                // Language names are joined with ", ", and a missing list gives "".
                languageNames.value =
                        missionProfile.value?.languages?.map { it.language }?.joinToString(separator = ", ") ?: ""

                // Repeated days are dropped before being joined with ", ".
                val days = missionProfile.value?.workPreferredDays?.distinct()?.joinToString(separator = ", ") ?: ""
                // Unlike days, slots are not deduplicated.
                val slots = missionProfile.value?.workPreferredSlots?.joinToString(separator = ", ") ?: ""

                // Days "Mon, Tue" with slots "Morning" give "Mon, Tue -> Morning". Days only give
                // "Mon, Tue". No days with slots "Evening" give " -> Evening", which trim turns
                // into "-> Evening".
                var work = if (days.trim().isNotEmpty()) days else ""

                work = if (slots.trim().isNotEmpty()) "$work -> $slots" else work
                workPreferences.value = work.trim()
            }
        }
    }

    companion object {

        /**
         * Builds the intent that onCreate reads. A null missionProfile is still wrapped and stored
         * under "mission_profile".
         */
        fun createIntent(context: Context, user: User, missionProfile: MissionProfile?): Intent {
            return Intent(context, FormActivity::class.java).also {
                it.putExtra("user_object", Parcels.wrap(user))
                it.putExtra("mission_profile", Parcels.wrap(missionProfile))
            }
        }
    }
}
