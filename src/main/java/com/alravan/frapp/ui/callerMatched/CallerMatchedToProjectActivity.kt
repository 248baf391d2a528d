/*
 * Shows a caller matched to a project and counts down the time left before that application
 * expires. The object unwrapped from the intent is sorted into the view model's
 * selectedApplication and selectedProject. When an application is present, the view model loads
 * its expiration days. The resulting pair drives a lifecycle-aware timer that writes the time
 * left, or OVERDUE, into the subtitle. When the view model publishes an application, this screen
 * opens the project details screen and finishes.
 */
package com.alravan.frapp.ui.callerMatched

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.databinding.CallerMatchedBinding
import com.alravan.frapp.R
import com.alravan.frapp.formatTimeLeft
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showView
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.utils.LifecycleAwareCountDownTimer
import org.parceler.Parcels
import common.CountDownCallback

class CallerMatchedToProjectActivity : CallerMatchedActivityBase() {
    private val viewModel by viewModels<CallerMatchedViewModel>()

    private lateinit var binding: CallerMatchedBinding

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_caller_matched_to_project)

        // Unwrapped as Any because callers may pass a TeleApplication or a TeleProject. Any other
        // type leaves both selections unset.
        val data = Parcels.unwrap<Any>(intent.getParcelableExtra("object"))

        viewModel.selectedItem.value = data

        val item = viewModel.selectedItem.value
        // An application also sets the project from its teleproject. A bare project leaves
        // selectedApplication empty, so no countdown is loaded.
        if(item is TeleApplication){
            viewModel.selectedApplication.value = item
            viewModel.selectedProject.value = item.teleproject
        }else if(item is TeleProject){
            viewModel.selectedProject.value = item
        }


        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setUpToolbar(this, title = "", showBackButton = true) {}
        binding.divider.isSelected = true


        // Once observing starts, the current selected application and every later one pass their
        // id to saveApplicationId.
        viewModel.selectedApplication.observe(this) {
            viewModel.saveApplicationId(it?.id)
        }

        // A null pair is ignored, and each non-null pair starts a new countdown.
        viewModel.expirationDays.observe(this) {
            if (it != null)
                startCountdown(it.first, it.second)
        }

        // Expiration days are requested only when an application was selected above.
        val selectedApplication = viewModel.selectedApplication.value
        if (selectedApplication != null) {
            viewModel.loadExpirationDays(selectedApplication)
        }

        // Fires when publishApplication emits.
        viewModel.application.observe(this) {
            openProjectDetails(it)
        }

    }

    /**
     * The deadline is the applied date plus days. For example, applied two days ago with days = 3
     * gives a duration of about 86,400,000 ms, and the timer counts down from there. At or past
     * the deadline, the subtitle shows OVERDUE at once.
     */
    private fun startCountdown(days: Int, application: TeleApplication?) {
        // Ties the timer to this activity's lifecycle and writes each tick into the subtitle.
        class MyCountdownCallback : CountDownCallback {
            override fun getLifecycle(): Lifecycle {
                return this@CallerMatchedToProjectActivity.lifecycle
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.subtitleText.text = millisUntilFinished.formatTimeLeft()
            }

            override fun onFinish() {
                binding.subtitleText.text = "OVERDUE"
            }

        }

        // A missing applied date leaves end null. In that case the layout is not revealed and no
        // timer starts.
        val end = application?.dateApplied?.let { DateUtils2.parseIsoDate(it) }?.let { DateUtils2.addDays(it, days) }?.time
        var duration = end?.minus(System.currentTimeMillis())
        if (duration != null) {
            binding.rootLayout.showView()
            if (duration > 0) {
                val timer = LifecycleAwareCountDownTimer(duration, callback = MyCountdownCallback())
                timer.start()
            } else {
                binding.subtitleText.text = "OVERDUE"
            }
        }
    }

    /**
     * Finishing here keeps this screen off the back stack once details open.
     */
    private fun openProjectDetails(it: TeleApplication?) {
        startActivity(TringApplicationProjectDetailsActivity.createIntent(this, it))
        finish()
    }

    companion object {
        /**
         * The object is wrapped with Parcels under the "object" key that onCreate unwraps.
         */
        fun createIntent(context: Context, parcelable: Any?): Intent {
            val intent = Intent(context, CallerMatchedToProjectActivity::class.java)
            intent.putExtra("object", Parcels.wrap(parcelable))
            return intent
        }


    }
}
