/*
 * Shows a training session passed in the launching Intent and lets the user accept or decline it.
 * setupViews copies the ProjectTraining extra into the view model, then asks it to load the
 * session. observeViewModel renders each detail value and finishes when an RSVP succeeds.
 */
package com.alravan.frapp.ui.projectTraining

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.alravan.frapp.R
import com.alravan.frapp.hide
import com.alravan.frapp.hideKeyboard
import com.alravan.frapp.show
import common.ProjectTraining
import com.alravan.frapp.utils.isoToDateTime
import databinding.ActivityTrainingAssignedBinding
import base.BaseBindingActivity
import com.alravan.frapp.ui.home.loadImage

class TrainingAssignedActivity :
    BaseBindingActivity<ActivityTrainingAssignedBinding>(R.layout.activity_training_assigned) {

    companion object Starter {

        /**
         * The extra key "projectTraining" must match the key setupViews reads back, and
         * ProjectTraining travels as a Parcelable.
         */
        fun createIntent(context: Context, projectTraining: ProjectTraining): Intent {
            return Intent(context, TrainingAssignedActivity::class.java).apply {
                putExtra("projectTraining", projectTraining)
            }
        }
    }

    private val self = this

    private val viewModel: TrainingAssignedViewModel by viewModels()

    override fun setupViews() {
        viewModel.detailLiveData.value = intent.run {
            // From API 33 the typed getParcelableExtra overload is used, and older releases use
            // the untyped one with a cast. A missing extra gives null in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("projectTraining", ProjectTraining::class.java)
            } else {
                getParcelableExtra("projectTraining") as ProjectTraining?
            }
        }
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.acceptButton.setOnClickListener(::onAcceptClicked)
        binding.declineButton.setOnClickListener(::onDeclineClicked)
        // loadSession reads the detail set above, so it must run after that assignment.
        viewModel.loadSession()
    }

    private fun onBackClicked(view: View) {
        closeScreen()
    }

    private fun onAcceptClicked(view: View) {
        viewModel.submitRsvp(true)
    }

    private fun onDeclineClicked(view: View) {
        viewModel.submitRsvp(false)
    }

    override fun observeViewModel() {
        // Each new detail value re-renders the whole screen.
        viewModel.detailLiveData.observe(self, ::showDetails)
        // Only a successful RSVP closes the screen.
        viewModel.completionLiveData.observe(self) {
            hideKeyboard()
            finish()
        }
    }

    private fun showDetails(projectTraining: ProjectTraining) {
        binding.projectTitle.text = projectTraining.project.teleproject?.title
        binding.brandLogo.loadImage(projectTraining.project.teleproject?.brand?.asseturl)
        binding.sessionTitle.text = projectTraining.session.title
        binding.meetingDate.text = projectTraining.session.meetingDate?.isoToDateTime()
        val group = binding.rsvpContainer
        // The RSVP group is shown whenever isRSVP is non-null, true or false alike, and hidden
        // only when it is null.
        if (projectTraining.session.isRSVP != null) group.show() else group.hide()
    }

    override fun closeScreen() {
        finish()
    }
}
