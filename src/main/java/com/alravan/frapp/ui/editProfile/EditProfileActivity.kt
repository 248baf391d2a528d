/*
 * Lets the user edit profile fields bound to EditProfileViewModel through data binding. onCreate
 * loads the stored data, then maps the view model's events to screen actions: a loading dialog,
 * toasts, closing, a date picker, an upload sheet and a change-number page. The spinner and the
 * date picker write back into the view model's LiveData.
 */
package com.alravan.frapp.ui.editProfile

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
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.changeNumber.ChangeNumberWebViewActivity
import com.alravan.frapp.ui.kyc.pan.PanCardUploadFragment
import app.databinding.EditProfileBinding
import dialog.LoadingDialog
import app.view.EventObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditProfileActivity : EditProfileActivityBase() {

  private var progressDialog : LoadingDialog? = null

  private lateinit var binding : EditProfileBinding

  private val viewModel: EditProfileViewModel by viewModels()

  /**
   * Selects the first entry whose trimmed text equals the trimmed item, case-sensitively: " male"
   * selects index 1, but "Male" matches nothing and leaves the selection unchanged. Without an
   * adapter it does nothing.
   */
  private fun selectSpinnerItem(spinner: AppCompatSpinner, item: String) {
    val adapter = spinner.adapter ?: return
    for (idx in 0 until adapter.count) {
      val spinnerValue = spinner.getItemAtPosition(idx).toString()
      if(spinnerValue.trim() == item.trim()) {
        spinner.setSelection(idx)
        break
      }
    }
  }

  /**
   * Shared by the listener and showDatePicker, so the picker reopens on the last chosen date, or
   * on today before any choice.
   */
  private val calendar = Calendar.getInstance()

  private val dateSetListener = DatePickerDialog.OnDateSetListener {
      datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->

    calendar.set(Calendar.YEAR, year)
    // DatePicker and Calendar both count months from zero, so the value is stored unchanged; the
    // MM pattern then prints it one higher.
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    val myFormat = "dd/MM/yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    // The date is stored as text like "05/03/1990".
    viewModel.date.postValue(sdf.format(calendar.time))
  }

  private fun showDatePicker() {
    val datePicker = DatePickerDialog(this, dateSetListener,
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH)
    )
    // Caps the picker at the current moment, so no future date can be chosen.
    datePicker.datePicker.maxDate = System.currentTimeMillis()
    datePicker.show()
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
    // 16dp in pixels, e.g. 32 at density 2.0; used only by the dropdown rows below.
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources?.displayMetrics).toInt()
    setUpToolbar(this, "Edit profile", true) {}
    binding.divider.isSelected = true

    // Runs before the spinner setup below, which reads gender once to preselect an entry.
    viewModel.getDataFromSharedPrefs()
    viewModel.readUserData()

    viewModel.completionSuccess.observe(this, EventObserver {
      onBackPressed()
    })
    viewModel.dismiss.observe(this, EventObserver {
      onBackPressed()
    })
    viewModel.toast.observe(this) {
      showToast(it)
    }

    viewModel.refresh.observe(this, EventObserver {
      PanCardUploadFragment.newInstance().show(
        supportFragmentManager,
        "ImageChooserBottomSheetFragment"
      )
    })

    viewModel.loading.observe(this, EventObserver {
      // The dialog is created once, as non-cancelable, and reused for every later show and
      // dismiss.
      if (progressDialog == null) {
        progressDialog  = LoadingDialog(this, "Updating profile...")
        progressDialog?.setCancelable(false)
      }
      when(it) {
        true -> progressDialog?.show()
        false -> progressDialog?.dismiss()
      }
    })

    viewModel.save.observe(this, EventObserver {
      showDatePicker()
    })

    viewModel.success.observe(this, EventObserver {
      setResult(RESULT_OK)
    })

    // Formats change_number_url with a query carrying the token and opens the result in the
    // change-number web view.
    viewModel.authToken.observe(this, EventObserver {authToken ->
      val urlString = getString(
        R.string.change_number_url,
        "?authToken=${authToken}&initiatedFrom=mobile"
      )
      val intent = ChangeNumberWebViewActivity
        .createIntent(this, urlString)
      startActivity(intent)
    })

    binding.viewModel = viewModel
    binding.lifecycleOwner = this


    // Index 0 is a placeholder, shown in grey by both views below; preselection matches the stored
    // gender against these lowercase values.
    val genders = listOf("Select", "male", "female", "other")

    val genderAdapter = object : ArrayAdapter<String>(this, R.layout.cell_spinner_text, R.id.title_text, genders){
      // Dropdown rows get capitalized text, the left and bottom padding computed above, and grey
      // for the placeholder.
      override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val resColour: Int = if (position == 0) R.color.middleGrey else R.color.fontTitleColor
        val tv = view.findViewById<AppCompatTextView>(R.id.title_text)!!
        tv.text = tv.text.toString().capitalize()
        tv.setTextColor(ContextCompat.getColor(this@EditProfileActivity, resColour))
        tv.setPadding(padding, 0, 0, padding / 2)
        return view
      }

      override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val resColour: Int = if (position == 0) R.color.middleGrey else R.color.fontTitleColor
        val tv = view.findViewById<AppCompatTextView>(R.id.title_text)!!
        tv.text = tv.text.toString().capitalize()
        tv.setTextColor(ContextCompat.getColor(this@EditProfileActivity, resColour))
        tv.setPadding(0, 0, 0, 0)
        return view
      }
    }

    binding.genderSpinner.apply {
      adapter = genderAdapter

      // Preselection runs before the listener is attached, so it triggers no listener.
      if (!viewModel.gender.value.isNullOrEmpty()) {
        selectSpinnerItem(this, viewModel.gender.value!!)
      }

      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
          // Stores the raw list value, so picking the placeholder writes "Select".
          viewModel.gender.value = genders[pos]
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}
      }
    }
    // Receives results posted under "fragmentResult"; the "imageUrl" entry may be null and is
    // passed on unchanged.
    supportFragmentManager.setFragmentResultListener("fragmentResult", this) {
        _, bundle ->
      val imageUrl = bundle.getString("imageUrl")

      viewModel.uploadImage(imageUrl)

    }
  }

  companion object {
    fun createIntent(context: Context)  = Intent(context, EditProfileActivity::class.java)
  }
}
