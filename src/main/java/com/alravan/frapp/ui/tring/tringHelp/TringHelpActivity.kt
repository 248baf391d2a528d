/*
 * Shows help for a project and an optional task. createIntent wraps both with Parceler into
 * extras. onCreate unwraps them into TringHelpViewModel, starts loadHelp and binds the layout to
 * the view model, so LiveData changes update the views. Whenever the view model publishes a task
 * urid, the activity copies it to the clipboard.
 */
package com.alravan.frapp.ui.tring.tringHelp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TringHelpBinding
import com.alravan.frapp.R
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.setUpToolbar
import org.parceler.Parcels

class TringHelpActivity : TringHelpBaseActivity() {

    private lateinit var binding: TringHelpBinding

    private val viewModel by viewModels<TringHelpViewModel>()

    /**
     * Treats the toolbar's up arrow as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires that activity_tring_help binds to TringHelpBinding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_tring_help) as TringHelpBinding
        setUpToolbar(this, getString(R.string.help), true, {})

        binding.dividerView.isSelected = true
        // Both extras must be set before loadHelp, because loadHelp reads the project's id and
        // returns early when it is missing.
        viewModel.projectLiveData.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleProject"))
        viewModel.taskLiveData.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleTask"))
        viewModel.loadHelp()

        // Each new urid value triggers one clipboard copy.
        viewModel.taskUridLiveData.observe(this, {
            copyToClipboard(it, "Copied to clipboard")
        })
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads; the task defaults to null.
         */
        fun createIntent(context: Context, teleProject: TeleProject?, taleTask: TeleTask? = null): Intent {
            return Intent(context, TringHelpActivity::class.java).apply {
                putExtra("teleProject", Parcels.wrap(teleProject))
                putExtra("teleTask", Parcels.wrap(taleTask))
            }
        }
    }
}
