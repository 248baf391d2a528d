/*
 * Hosts the predictive dialer in a web view and hands off to the lead-info screen when a tele task
 * is claimed. setupViews unwraps the application and task that createIntent packed, starts the
 * tele project check and wires the ViewModel's LiveData to the progress bar, popups and
 * navigation. While the activity is resumed, a Firebase listener on teletasks/<userId> asks the
 * ViewModel to claim a task on every change; a claimed task opens LeadInfoActivity, and a
 * RESULT_OK from it closes this screen. The listener is added in onResume and removed in onPause,
 * so claims are attempted only while the screen is in the foreground.
 */
package com.alravan.frapp.ui.predictiveDialer

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import app.view.EventObserver
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.tring.leadInfo.LeadInfoActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Parcelable
import com.google.firebase.database.ktx.database
import org.parceler.Parcels

class PredictiveDialerWebViewActivity : BaseWebViewActivity() {
    private val viewModel by viewModels<PredictiveDialerViewModel>()
    /**
     * Non-null exactly while the listener is registered, which is what stops it being added twice.
     */
    private var teleTaskRef: com.google.firebase.database.DatabaseReference? = null
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onLauncherResult)

    private val teleTaskListener = object : com.google.firebase.database.ValueEventListener {
        override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
            // Only a toast is shown; the listener is not registered again until the next pause and
            // resume.
            UiUtils.showToast(
                this@PredictiveDialerWebViewActivity,
                "Something went wrong"
            )
        }

        // Any change under the user's teletask node triggers a new claim attempt
        override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
            // Firebase also calls this once with the current data right after the listener is
            // added, so each resume makes an immediate claim attempt.
            viewModel.claimTeleTask()
        }
    }


    private fun onLauncherResult(result: ActivityResult) {
        // Any other result, such as the user backing out, keeps the dialer open for the next task.
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun attachTeleTaskListener() {
        val userId = viewModel.userId()
        // Skipped when already attached or when there is no user id, so no listener exists without
        // a user.
        if (teleTaskRef == null && !userId.isNullOrEmpty()) {
            teleTaskRef = com.google.firebase.ktx.Firebase.database
                .reference
                .child("teletasks")
                .child(userId)

            teleTaskRef?.addValueEventListener(teleTaskListener)
        }
    }

    private fun detachTeleTaskListener() {
        teleTaskRef?.removeEventListener(teleTaskListener)
        // Cleared so the next onResume registers a fresh listener.
        teleTaskRef = null
    }

    override fun setupViews() {
        super.setupViews()

        // Extras are read with the same keys createIntent writes; the typed getParcelableExtra
        // overload is used on API 33 and up and the older one below that.
        viewModel.selectedApplication.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        }
        viewModel.currentTeleTask.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Parcels.unwrap(intent.getParcelableExtra("teletask", Parcelable::class.java))
        } else {
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teletask"))
        }
        // Its result drives the loading and popup observers registered below.
        viewModel.checkTeleProject()
        viewModel.teleTask.observe(this, EventObserver {
            // Safe to assert here because claimTeleTask only sends a request after finding a
            // project id on this application.
            val selectedApplication = viewModel.selectedApplication.value!!
            val callTaskIntent = LeadInfoActivity.createIntent(
                this,
                selectedApplication,
                it
            )
            resultLauncher.launch(callTaskIntent)
        })

        viewModel.loading.observe(this) { these ->
            these?.let {
                if (it) {
                    // invisible rather than gone keeps the web view's layout space while the
                    // spinner shows.
                    UiUtils.invisible(binding.webView)
                    UiUtils.visible(binding.progress)
                } else {
                    UiUtils.gone(binding.progress)
                    UiUtils.visible(binding.webView)
                }
            }
        }


        viewModel.genericUi.observe(this, EventObserver { popup ->
            UiUtils.showPopup(
                this,
                popup.imageId,
                popup.title,
                popup.subtitle,
                popup.button,
                listener = object : DialogActionListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        // For the tele project popup this callback sets finish, which the observer
                        // below turns into finish().
                        popup.callback.invoke()
                    }
                }
            )
        })

        viewModel.finish.observe(this, EventObserver {
            finish()
        })


        viewModel.webViewReady.observe(this, EventObserver {
            UiUtils.gone(binding.progress)
            UiUtils.visible(binding.webView)
        })
    }

    override fun onDestroy() {
        binding.webView.destroy()
        UiUtils.cleanUp(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        detachTeleTaskListener()
    }

    override fun onResume() {
        super.onResume()
        attachTeleTaskListener()
    }

    companion object {
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication?,
            teleTask: TeleTask?,
            url: String?,
            title: String?): Intent {
            val intent = Intent(context, PredictiveDialerWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            // Both models are wrapped with Parcels so setupViews can unwrap them by these same
            // keys.
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            intent.putExtra("teletask", Parcels.wrap(teleTask))
            return intent
        }
    }

    override fun onBindingReady() {

    }
}
