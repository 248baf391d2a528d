/*
 * Bottom sheet that lets the user open a group link held by the activity-scoped project details
 * view model. The action button asks the view model to open the group. The observer in
 * observeViewModel closes the sheet and hands any non-empty link to an app that can view it. Every
 * dismissal then posts a fragment result.
 */
package app.session

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import app.databinding.ImageActionBinding
import com.alravan.frapp.R
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel
import app.view.EventObserver

class TelegramBottomSheetFragment : BaseBottomSheetFragment(
    R.layout.fragment_telegram_bottom_sheet
) {

    /**
     * Scoped to the host activity, so the sheet reads the same state as the details screen.
     */
    private val viewModel: TringApplicationProjectDetailsViewModel by activityViewModels()

    companion object {

        fun create(

        ): TelegramBottomSheetFragment {
            val fragment = TelegramBottomSheetFragment()

            return fragment
        }
    }


    override fun observeViewModel() {
        viewModel.getTelegramGroupLink().observe(
            viewLifecycleOwner,
            EventObserver { link ->
                dismiss()
                if (!link.isNullOrEmpty()) {
                    // startActivity throws when no installed app handles the URI; the catch turns
                    // that into a toast, which is skipped if the sheet is no longer attached to an
                    // activity.
                    try {
                        val browserIntent =
                            android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                android.net.Uri.parse(link)
                            )
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        activity?.showToast("No app found to open")
                    }
                }
            }
        )
    }

    override fun setupListeners() {
        getBinding<ImageActionBinding>().actionButton.setOnClickListener {
            onPrimaryClick(it)
        }
        getBinding<ImageActionBinding>().iconImage.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onPrimaryClick(it: android.view.View?) {
        viewModel.openTelegramGroup()
    }

    private fun onCloseClick(it: android.view.View?) {
        dismiss()

    }


    /**
     * Runs on every way the sheet closes, so the caller receives -1 under the key fragmentResult
     * each time.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        val bundle = android.os.Bundle().apply {
            putInt("fragmentResult", -1)
        }
        setFragmentResult("fragmentResult", bundle)
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemePurple
}
