/*
 * Lists an application's refresher training modules and plays a module's video when tapped. The
 * application arrives as a Parceler-wrapped extra, built by createIntent and read in setupViews,
 * and is pushed into the ViewModel. Each applicationLiveData emission rebuilds or refreshes the
 * list. A tapped module is stored in the ViewModel before the player opens; a RESULT_OK from the
 * player makes the ViewModel send a status update, whose returned application flows back through
 * applicationLiveData. Meanwhile statusLiveData shows and hides a blocking loading dialog.
 */
package com.alravan.frapp.ui.tring.refresherTraining.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.RefresherTrainingModule
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.videoplayer.VideoPlayerActivity
import com.alravan.frapp.showToast
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityRefresherTrainingModuleBinding
import base.BaseBindingActivity
import dialog.LoadingDialog
import org.parceler.Parcels
import app.view.EventObserver as ConsumableEventObserver

@AndroidEntryPoint
class RefresherTrainingModulesActivity :
    BaseBindingActivity<ActivityRefresherTrainingModuleBinding>(R.layout.activity_refresher_training_module) {
    private val viewModel by viewModels<RefresherTrainingModulesViewModel>()
    /**
     * Kept so code inside the anonymous listener can reach the activity, where a bare this would
     * mean the listener.
     */
    private val hostActivity = this
    private var adapter: RefresherTrainingModulesAdapter? = null
    private var selectedPosition = 0
    private var loadingDialog: LoadingDialog? = null

    private val moduleListener = object : RefresherTrainingModulesAdapter.ModuleClickListener {
        override fun onClick(module: RefresherTrainingModule?, viewPosition: Int) {
            // Stored even when the module has no video, so the ViewModel always holds the last
            // tapped module.
            viewModel.moduleLiveData.value = module
            selectedPosition = viewPosition
            // The player opens only for a non-null, non-empty URL, which also makes the following
            // !! non-null.
            if (module?.videoUrl.isNullOrEmpty().not()) {
                val videoIntent = VideoPlayerActivity.createIntent(hostActivity, module?.videoUrl!!)
                videoLauncher.launch(videoIntent)
            }
        }
    }
    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts; the listener above only reads it at click time.
     */
    private val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onVideoResult(result)
    }

    override fun setupViews() {
        // API 33 and later use the typed getParcelableExtra; older versions use the untyped one.
        // Either way the Parceler wrapper is unwrapped back to a TeleApplication.
        viewModel.applicationLiveData.value = Parcels.unwrap(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            "teleApplication", Parcelable::class.java
        )
        else
            intent.getParcelableExtra<Parcelable>("teleApplication"))

        UiUtils.setUpBasicToolbar(
            hostActivity,
            binding.toolbar,
            R.color.primary_green,
            "Refresher Training",
            R.color.pure_white,
            true,
            false
        ) {}
    }

    override fun observeViewModel() {
        viewModel.errorLiveData.observe(this) { showToast("Something went wrong. Please try again.") }
        viewModel.applicationLiveData.observe(this) { teleApplication ->
            val refresherTrainingModules = teleApplication.refresherTraining
            // A null or empty module list leaves any existing list on screen unchanged.
            if (refresherTrainingModules.isNullOrEmpty()) return@observe

            // The first non-empty emission creates the adapter; later ones, such as the
            // application returned after a status update, only replace its items.
            if (binding.recyclerView.adapter == null) {
                adapter = RefresherTrainingModulesAdapter(refresherTrainingModules.toList(), moduleListener)
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // Qualified because inside apply a bare adapter would resolve to the
                    // RecyclerView's own property.
                    adapter = this@RefresherTrainingModulesActivity.adapter
                }
            } else {
                adapter?.updateItems(refresherTrainingModules)
            }
        }

        viewModel.statusLiveData.observe(this,
            ConsumableEventObserver {
                // Created once on first use and reused; it is not cancelable, so it stays up until
                // a false status arrives.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(hostActivity, getString(R.string.please_wait))
                    loadingDialog?.setCancelable(false)
                }
                if (it) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            })

    }

    private fun onVideoResult(result: ActivityResult) {
        // Only a RESULT_OK from the player triggers the status update; other results change
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateModuleStatus()
            UiUtils.refreshOnResult(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    companion object {
        fun createIntent(context: Context, application: TeleApplication) =
            Intent(context, RefresherTrainingModulesActivity::class.java).apply {
                // Uses the same "teleApplication" key that setupViews reads.
                putExtra("teleApplication", Parcels.wrap(application))
            }
    }


}
