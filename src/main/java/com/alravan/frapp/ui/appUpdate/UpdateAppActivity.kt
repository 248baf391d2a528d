/*
 * Shows the app-update screen and opens the store listing for this app when UpdateAppViewModel
 * emits its one-shot result. The binding gets the view model, and this activity as lifecycle
 * owner. The activity itself only observes result and starts the store intent.
 */
package com.alravan.frapp.ui.appUpdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.UpdateAppBinding
import com.alravan.frapp.R
import com.alravan.frapp.setUpToolbar
import app.view.EventObserver

class UpdateAppActivity : UpdateAppActivityBase() {
    private val viewModel by viewModels<UpdateAppViewModel>()
    private lateinit var binding: UpdateAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_app)
        setUpToolbar(this, title = "Update App") {}
        binding.overlayView.isSelected = true
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout refreshes the views as its
        // values change.
        binding.lifecycleOwner = this
        // Runs when triggerUpdate posts a new Event.
        viewModel.result.observe(this, EventObserver {
            val appPackageName = packageName
            try {
                // The market scheme opens the store app directly. If no activity handles it,
                // startActivity throws and the web URL for the same package is opened instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        })
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UpdateAppActivity::class.java)
        }
    }
}
