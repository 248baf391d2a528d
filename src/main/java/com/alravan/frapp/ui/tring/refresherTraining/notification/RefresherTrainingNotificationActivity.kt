/*
 * Shows a refresher-training notification screen for one TeleApplication and then forwards to the
 * modules screen. A caller builds the launch intent with createIntent, which stores the
 * Parceler-wrapped application under the "teleApplication" extra. initViews unwraps that extra
 * into the view model's applicationData. A button click reads it back to build the next intent, so
 * the extra key must stay identical in both places.
 */
package com.alravan.frapp.ui.tring.refresherTraining.notification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesActivity
import zg.ActivityRefresherTrainingNotificationBinding
import org.parceler.Parcels
import base.BaseViewBindingActivity

class RefresherTrainingNotificationActivity : BaseViewBindingActivity<ActivityRefresherTrainingNotificationBinding>(
    R.layout.activity_refresher_training_notification
    ) {

    private val viewModel: RefresherTrainingNotificationViewModel by viewModels()
    private val hostActivity = this

    /**
     * Returning true reports the up navigation as handled once navigateBack has run.
     */
    override fun onNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    private fun openModules(v:View){
        // If no application was passed in, applicationData stays null and the click does nothing.
        viewModel.applicationData.value?.let { applicationItem ->
            val intent =
                RefresherTrainingModulesActivity.createIntent(
                    hostActivity,
                    applicationItem
                )
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so going back from the
            // modules screen skips it.
            finish()
        }
    }

    override fun initViews() {
        // The typed getParcelableExtra overload is only available from API 33
        viewModel.applicationData.value = Parcels.unwrap(if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("teleApplication", Parcelable::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("teleApplication")
        })

        UiUtils.setUpBasicToolbar(
        hostActivity,
            binding.toolbar,
            R.color.primary_green,
            "",
            R.color.pure_white,
            true,
            false,
            {}
        )

        // The listener is set after applicationData is filled above, so a click reads the
        // unwrapped value.
        binding.openModulesButton.setOnClickListener {
            openModules(it)
        }
    }

    override fun onPostInit() {

    }

    // --------------------------------------------------------------------------------------------
    // Companions
    // --------------------------------------------------------------------------------------------

    companion object Launcher {
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication?
        ): Intent {
            val intent = Intent(context, RefresherTrainingNotificationActivity::class.java)
            // Wrapping with Parcels lets a TeleApplication travel as a Parcelable; initViews
            // reverses this with Parcels.unwrap under the same key.
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            return intent
        }
    }

}
