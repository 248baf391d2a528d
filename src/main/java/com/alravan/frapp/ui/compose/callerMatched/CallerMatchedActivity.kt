/*
 * Shows the caller-matched screen for an application passed in through the launching intent.
 * createIntent wraps the application with Parceler, and onCreate unwraps it into the view model.
 * When an application is present, onCreate saves its id and loads its expiry timer, then draws the
 * screen from the view model's state flow. The screen's events return through onEvents and come
 * back as LiveData events, which either open project details or go back.
 */
package com.alravan.frapp.ui.compose.callerMatched

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.compose.onboarding.newForm.ComposeBaseActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels

@AndroidEntryPoint
class CallerMatchedActivity : ComposeBaseActivity() {

    /**
     * Provides an activity-scoped view model that keeps its state across configuration changes.
     */
    private val viewModel: CallerMatchedViewModel by viewModels()

    companion object {
        // Callers must use this key, because onCreate reads the application back from
        // "teleApplication".
        fun createIntent(context: Context, teleApplication: TeleApplication?): Intent {
            val intent = Intent(context, CallerMatchedActivity::class.java)
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            return intent
        }
    }

    private fun observeViewModel() {
        viewModel.openDetailsEventLiveData.observe(this) {
            // Finishing after the new activity starts removes this screen, so pressing back from
            // details skips it.
            startActivity(ProjectDetailsActivity.buildIntent(this, viewModel.teleApplication.value))
            finish()
        }
        viewModel.finishEventLiveData.observe(this){
            // Finish only goes back, so which screen appears depends on what launched this
            // activity.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 adds a typed overload of getParcelableExtra, and older versions use the untyped
        // one. Both read the same key.
        viewModel.teleApplication.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication"))
        }
        // With no application, nothing is saved or loaded and the screen keeps its default state.
        viewModel.teleApplication.value?.let {
            viewModel.saveApplicationId(it.id)
            viewModel.loadApplicationExpiry(teleApplication = it)
        }
        setContent {
            // collectAsState recomposes the screen each time the view model replaces its state.
            val state = viewModel.state.collectAsState()
            CallerMatchedScreen(state.value, viewModel::onEvents)
        }
        // The observers use this activity as lifecycle owner, so they deliver events only while
        // the activity is started.
        observeViewModel()
    }

}
