/*
 * Shows a bottom sheet with two buttons that each obtain an image, send it through the crop screen
 * and hand the cropped file's path back to the parent as a fragment result. The primary button
 * calls launchCameraForImage with cameraLauncher and keeps the returned Uri in photoUri so that
 * the camera callback can crop it. The secondary button calls openGalleryPicker with
 * galleryLauncher, whose callback crops the first picked Uri. Below Android Q each path first
 * needs the storage permission, and the callback of that permission request carries on down the
 * same path. A successful crop dismisses the sheet and then posts the result under the
 * "fragmentResult" key.
 */
package com.alravan.frapp.ui.kyc.pan

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.launchCameraForImage
import com.alravan.frapp.launchImageCrop
import com.alravan.frapp.openGalleryPicker
import com.alravan.frapp.showPermissionRationale
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.canhub.cropper.CropImageContract
import app.databinding.ImageChooserBottomSheetBinding
import imagepicker.PickedImages

class PanCardUploadFragment : PanKycBottomSheetBase() {

    private lateinit var binding: ImageChooserBottomSheetBinding
    /**
     * Set when launchCameraForImage is called and read later by cameraLauncher's callback, because
     * that callback takes no Uri from the returned Intent.
     */
    private var photoUri: Uri? = null
    /**
     * Checked and requested only below Android Q; from Q onwards neither button asks for it.
     */
    private var storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Result of the secondary button's permission request: if every permission is granted it opens
     * the gallery picker, and any denial shows the rationale instead; an empty result map also
     * counts as granted, since all() over no entries is true.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.all { it.value }) activity?.openGalleryPicker(galleryLauncher)
        else activity?.showPermissionRationale(permissions)
    }

    /**
     * Result of the primary button's permission request, handled the same way but continuing into
     * launchCameraForImage and storing the returned Uri.
     */
    private val galleryPermissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.all { it.value }) photoUri = activity?.launchCameraForImage(cameraLauncher)
        else activity?.showPermissionRationale(permissions)
    }

    private val cropImageLauncher = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // The parent reads the cropped file's path under the "imageUrl" key; a failed or
            // cancelled crop leaves the sheet open and sends nothing.
            val bundle = bundleOf("imageUrl" to result.getUriFilePath(requireContext(), true))
            dismiss()
            setFragmentResult("fragmentResult", bundle)
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled capture, ends the flow here; on
     * success, the photoUri stored at launch time is what gets cropped.
     */
    private val cameraLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
            launchImageCrop(photoUri, cropImageLauncher)
        }
    }

    private val galleryLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK && result.data != null) {
            val uris = PickedImages.getUris(result.data)
            // Only the first Uri is cropped when several come back, and a null list from getUris
            // passes null on to launchImageCrop.
            launchImageCrop(uris?.firstOrNull(), cropImageLauncher)
        }
    }

    private fun onGalleryClick(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // When activity is null the let yields null, null == true is false, and so a detached
            // fragment falls through to the permission request.
            if (activity?.let { hasAllPermissions(it, storagePermissions) } == true) {
                photoUri = activity?.launchCameraForImage(cameraLauncher)
            } else {
                galleryPermissionLauncher.launch(storagePermissions)
            }
        } else {
            photoUri = activity?.launchCameraForImage(cameraLauncher)
        }
    }

    private fun onCameraClick(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity?.let { hasAllPermissions(it, storagePermissions) } == true) {
                activity?.openGalleryPicker(galleryLauncher)
            } else {
                cameraPermissionLauncher.launch(storagePermissions)
            }
        } else {
            activity?.openGalleryPicker(galleryLauncher)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageChooserBottomSheetBinding.inflate(layoutInflater, container, false)
        // Data-binding expressions observe LiveData only when a lifecycle owner is set; using
        // viewLifecycleOwner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.primaryButton.setOnClickListener { onGalleryClick(it) }
        binding.secondaryButton.setOnClickListener { onCameraClick(it) }
        return binding.root
    }

    companion object {
        fun newInstance(): PanCardUploadFragment {
            return PanCardUploadFragment()
        }
    }
}
