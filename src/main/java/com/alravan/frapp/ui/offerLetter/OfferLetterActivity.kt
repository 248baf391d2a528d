/*
 * Shows the offer letter through data binding to OfferLetterViewModel, lets the user sign on a pad
 * inside a scroll view, and reacts to the view model's one-shot events. When a dialog event
 * arrives the signature must be non-empty before accept() is called. While the submission runs, a
 * blocking loading dialog is shown. On acceptance a badge dialog appears that either shares an
 * image and text or closes the screen, possibly routing to KYC.
 */
package com.alravan.frapp.ui.offerLetter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.R
import com.alravan.frapp.shareText
import com.alravan.frapp.showMessage
import com.alravan.frapp.ui.intro.IntroActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.OfferLetterBinding
import dialog.LoadingDialog
import app.view.EventObserver
import java.io.File
import java.io.FileOutputStream

class OfferLetterActivity : OfferLetterBaseActivity() {

    private val viewModel: OfferLetterViewModel by viewModels()
    private lateinit var binding: OfferLetterBinding
    /**
     * Created lazily on the first submitting event and reused for every later show and dismiss.
     */
    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<OfferLetterBinding>(
            this,
            R.layout.activity_offer_letter
        )
            .also {
                it.viewModel = viewModel
                it.lifecycleOwner = this
            }
        // Tapping the signature image wipes the pad so the user can sign again.
        binding.signatureImage.setOnClickListener {
            binding.signatureView.clear()
        }
        // Keeps the scroll view from taking over touches while signing
        binding.signatureView.setOnTouchListener { v, event ->
            when (event.action) {
                // DOWN and MOVE return false, so the signature view still receives them and draws.
                // Disallowing interception stops the parent scroll view from stealing the stroke.
                MotionEvent.ACTION_DOWN -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                // UP lets the scroll view intercept again and consumes the event. Every other
                // action is consumed too.
                MotionEvent.ACTION_UP -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                else -> true
            }
        }
        viewModel.loadOfferLetter()
        // Accepting is gated on a drawn signature. An empty pad only shows a message and never
        // reaches the view model.
        viewModel.dialogEvents.observe(this, EventObserver {
            if (binding.signatureView.isEmpty) {
                showMessage("Please sign the offer letter in the box provided")
            } else {
                viewModel.accept()
            }
        })
        viewModel.submitting.observe(this, EventObserver { submitting ->
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this, getString(R.string.please_wait)).apply {
                    setCancelable(false)
                }
            }
            // true shows the non-cancelable dialog and false dismisses it, so the user cannot back
            // out mid-request.
            when (submitting) {
                true -> progressDialog?.show()
                else -> progressDialog?.dismiss()
            }
        })
        viewModel.accepted.observe(this, EventObserver {
            showBadgeDialog()
        })
        // Unlike the other streams this is not wrapped in an Event, so the latest error is
        // delivered again to any newly attached observer.
        viewModel.error.observe(this) { showMessage("Something went wrong. Please try again.") }
    }

    /**
     * Writes the bitmap as PNG to one fixed file in the app's external pictures directory and
     * exposes it through the FileProvider authority "<package>.provider". Any exception yields
     * null. A null bitmap still creates the file and returns a URI.
     */
    private fun createShareUri(image: Bitmap?): Uri? {
        return try {
            val cachePath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sampleco_share.png")
            val stream =
                FileOutputStream(cachePath) // overwrites this image every time
            // PNG is lossless, so the quality argument 90 has no effect.
            image?.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            FileProvider.getUriForFile(this, "$packageName.provider", cachePath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun shareOfferLetter() {
        val drawable = ContextCompat.getDrawable(this, R.drawable.share_image)
        // A null URI means the image could not be written, and the method falls back to text-only
        // sharing.
        val uri = createShareUri(drawable?.toBitmap())
        if (uri != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.type = "image/*"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "I\u2019m excited to share that I\u2019ve qualified as a Work from home Tele-caller with sampleco.example and have successfully completed the training program.\n\nI\u2019m now eligible to work for top Indian companies as a tele-caller.\n\nVisit bit.ly/samplecoapp and you could get a job too."
            )
            // The chooser lets the user pick any app that accepts an image with accompanying text.
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } else {
            shareText(
                this,
                "I\u2019m excited to share that I\u2019ve qualified as a Work from home Tele-caller with sampleco.example and have successfully completed the training program.\n\nI\u2019m now eligible to work for top Indian companies as a tele-caller.\n\nVisit bit.ly/samplecoapp and you could get a job too."
            )
        }
    }

    /**
     * The dialog is non-cancelable, so only the positive button closes it. Sharing leaves it open.
     */
    private fun showBadgeDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_badge, null, false)
        val button: Button = view.findViewById(R.id.dialog_button_positive)!!
        val shareButton: TextView = view.findViewById(R.id.dialog_button_negative)!!
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(false)
            .create()

        button.setOnClickListener {
            dialog.dismiss()
            // The activity finishes first; the follow-up screen is then started from this context.
            finish()
            val aadharKycStatus = viewModel.user.value?.aadharKyc?.status
            // A missing user or KYC record also gives null, which is not "verified", so those
            // users are sent to the KYC intro too.
            if (aadharKycStatus != "verified") {
                startActivity(IntroActivity.newIntent(this, "aadhar_kyc"))
            }
        }
        shareButton.setOnClickListener {
            shareOfferLetter()
        }
        dialog.show()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OfferLetterActivity::class.java)
        }
    }
}
