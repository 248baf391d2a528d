/*
 * Hosts the PAN KYC screen. It binds the layout to PanKycViewModel, seeds that view model from
 * intent extras, and turns its events into UI. Events open bottom sheets, show a blocking progress
 * dialog, show toasts and generic dialogs, or finish the screen. An uploaded image URL comes back
 * as a fragment result and goes into viewModel.imageUri, whose observer switches the preview and
 * hint text. A "verified" or "pending" status ends the screen and broadcasts a refresh, while
 * "denied" clears the form.
 */
package com.alravan.frapp.ui.kyc.pan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PanKycBinding2
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.sendProjectDetailsRefreshBroadcast
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.loadImage
import com.alravan.frapp.ui.home.setImageResId
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog

/**
 * The sheet and dialog fields hold instances so that repeated events reuse or check them instead
 * of stacking new windows.
 */
class PanKycActivity: PanKycActivityBase() {
    private val viewModel: PanKycViewModel by viewModels()
    private lateinit var binding: PanKycBinding2
    private var imageChooserSheet: PanCardUploadFragment? = null
    private var skipSheet: PanKycFragment? = null
    private var progressDialog: LoadingDialog? = null

    /**
     * Makes the toolbar's up arrow behave exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be bound before the toolbar and binding views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pan_kyc)
        setUpToolbar(this, "Acme KYC", true){ }
        binding.divider2.isSelected = true
        // Seeds loading from the "source" boolean, which createIntent sets and which defaults to
        // false.
        viewModel.loading.value = intent.getBooleanExtra("source", false)
        // The wallet extra is converted by Parcels.a before it reaches the view model; a missing extra
        // passes null to it.
        viewModel.wallet.value = Parcels.unwrap(intent.getParcelableExtra("wallet"))
        binding.viewModel = viewModel
        // Needed so LiveData referenced in the layout updates the views.
        binding.lifecycleOwner = this
        // The submit button's visibility is read once here, from the value set just above.
        binding.submitButton.visibility = if(viewModel.loading.value == true) View.VISIBLE else View.GONE
        viewModel.finishEvent.observe(this, EventObserver {
            // Each finishEvent creates a fresh upload sheet instance and shows it under this tag.
            imageChooserSheet = PanCardUploadFragment.newInstance()
            imageChooserSheet?.show(supportFragmentManager, "ImageChooserBottomSheetFragment")
        })
        viewModel.openImagePickerEvent.observe(this, EventObserver {
            // Showing a fragment that is already added throws IllegalStateException, so a sheet
            // already on screen ends the handler early.
            if(skipSheet?.isAdded == true)
                return@EventObserver
            skipSheet = if(skipSheet == null) PanKycFragment.newInstance() else skipSheet
            skipSheet?.show(supportFragmentManager, "PanKYCSkipBottomSheetFragment")
        })

        viewModel.submitting.observe(this, EventObserver {
            // The dialog is created lazily on the first event, with the statusText of that moment.
            // It is non-cancelable, so the user cannot dismiss it while a submit is running.
            if(progressDialog == null) {
                progressDialog = LoadingDialog(this, viewModel.statusText.value?: "Please wait...")
                progressDialog!!.setCancelable(false)
            }
            if(it)
                progressDialog!!.show()
            else
                progressDialog!!.dismiss()
        })

        viewModel.errorMessage.observe(this, { showToast(it) })
        viewModel.kycStatusEvent.observe(this, EventObserver { status->
            when(status){
                "verified", "pending" -> {
                    viewModel.triggerNavigateBack()
                    sendProjectDetailsRefreshBroadcast(this)
                    finish()
                }
                "denied" -> {
                    // Clears the image and PAN number so the user can submit again.
                    viewModel.imageUri.value = null
                    viewModel.panNumber.value = ""
                }
            }
        })

        viewModel.imageUri.observe(this, {imageUri->
            when (imageUri){
                // Null and empty strings both count as having no image.
                null, "" -> {
                    binding.closeIcon.setImageResId( R.drawable.ic_camera_grey)
                    viewModel.uploadHint.value = "Upload a photo of your PAN card"
                    binding.panTitle.setTextColor(ContextCompat.getColor(this, R.color.fontSubtitleColor))
                    binding.panTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                else ->    {
                    binding.closeIcon.loadImage(imageUri)
                    viewModel.uploadHint.value = "Remove image"
                    binding.panTitle.setTextColor(ContextCompat.getColor(this, R.color.colorTealLight))
                    binding.panTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_close_blue,0)
                }
            }
        })
        viewModel.kycDialog.observe(this,  EventObserver {dialog->
            showGenericDialog(this, dialog.imageId,
                    dialog.title, dialog.subtitle, dialog.button, callback =  object: ConfirmationListener{
                override fun onPrimaryAction() {
                    super.onPrimaryAction()
                    // The event's own callback runs after the listener's default primary action.
                    dialog.callback.invoke()
                }


            })
        })

        viewModel.navigateBackEvent.observe(this, EventObserver {
            // The skip sheet is dismissed before the activity finishes.
            skipSheet?.dismiss()
            finish()
        })

        // A bundle without "imageUrl" yields null, which the imageUri observer treats as no image.
        supportFragmentManager.setFragmentResultListener("fragmentResult", this) { _, bundle ->
            val result = bundle.getString("imageUrl")
            viewModel.imageUri.value = result
        }
    }

    companion object{
        /**
         * Adds only the source flag, so callers needing a wallet must put that extra themselves.
         */
        fun createIntent(context: Context, source: Boolean = false): Intent{
            return Intent(context, PanKycActivity::class.java).apply {
                putExtra("source", source)
            }
        }
    }
}
