/*
 * Shows the form-completed Compose screen, passes its events to the view model, and on the view
 * model's finish event opens the home screen and closes itself. The finish observer is set up in
 * onCreate right after the content, and it ignores the event's contents.
 */
package com.alravan.frapp.ui.compose.onboarding.formCompleted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alravan.frapp.ui.compose.onboarding.formLanding.BaseActivity
import com.alravan.frapp.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormCompletedActivity : BaseActivity() {

    private val viewModel: FormCompletedViewModel by viewModels()

    private val activity = this@FormCompletedActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            FormCompletedScreen(
                onEvent = viewModel::onEvents
            )
        }

        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        navigateHomeOnFinish()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, FormCompletedActivity::class.java)
        }
    }

    private fun navigateHomeOnFinish() {
        viewModel.finishEvent.observe(activity) {
            val intent = HomeActivity.newIntent(this@FormCompletedActivity)
            startActivity(intent)

            // Finishing after starting home takes this screen off the back stack.
            finish()
        }
    }

}
