/*
 * Gathers small activity and fragment helpers: permission and network checks, keyboard hiding,
 * result codes and fragment replacement. It also launches the camera, gallery and image cropper
 * through ActivityResultLaunchers the caller registered beforehand. The helpers keep no state;
 * results arrive in the caller's launcher callbacks.
 */
package com.alravan.frapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.File

/**
 * True when every one of [permissions] is granted.
 */
fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Closes the soft keyboard, whichever view has the focus.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View is used so the call below still receives a
    // view to take a window token from.
    val view = currentFocus ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True when the active network can reach the internet.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, answers false before the internet capability
    // is checked.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * RESULT_OK tells the calling screen that the training changed, so it reloads it.
 */
fun Activity.notifyTrainingUpdated() {
    setResult(Activity.RESULT_OK)
}

/**
 * Sets the same RESULT_OK as notifyTrainingUpdated, for callers that hold the activity as a
 * parameter.
 */
fun setResultOk(activity: Activity) {
    activity.setResult(Activity.RESULT_OK)
}

/**
 * Runs [runnable] only while the fragment is added to its activity.
 */
fun Fragment.runIfFragmentAttached(runnable: Runnable) {
    // When the fragment is not added, the runnable is dropped, not queued for later.
    if (isAdded) runnable.run()
}

fun FragmentManager.replaceFragment(containerId: Int, fragment: Fragment) {
    // commit() runs the replacement asynchronously and throws IllegalStateException once the
    // activity has saved its state; this replace is not put on the back stack.
    beginTransaction().replace(containerId, fragment).commit()
}

fun FragmentManager.replaceFragmentWithTag(containerId: Int, fragment: Fragment, tag: String) {
    beginTransaction().replace(containerId, fragment, tag).commit()
}

/**
 * Replaces with a fade and puts the change on the back stack, so Back returns to the previous
 * fragment.
 */
fun FragmentManager.replaceFragmentAnimated(containerId: Int, fragment: Fragment, tag: String) {
    // The four animations are enter, exit, pop-enter and pop-exit, so the fade plays both forward
    // and when Back pops the entry named by tag.
    beginTransaction()
        .setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * Opens the camera to take a photo into a new file in the cache folder, shared through the app's
 * file provider, and returns that file's uri; the photo is there once [launcher] reports RESULT_OK.
 */
fun Activity.launchCameraForImage(launcher: ActivityResultLauncher<Intent>): Uri {
    // The millisecond timestamp gives each capture its own file name; File() only names the path,
    // and nothing creates the file here.
    val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
    // getUriForFile throws IllegalArgumentException unless a provider with the authority
    // packageName + ".provider" is configured with a path that covers cacheDir.
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    launcher.launch(intent)
    // The uri is returned at launch because, with EXTRA_OUTPUT set, the camera's result intent
    // need not carry it; keep it until the launcher's callback.
    return uri
}

/**
 * Lets the user pick one image from the device.
 */
fun Activity.openGalleryPicker(launcher: ActivityResultLauncher<Intent>) {
    // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream through
    // ContentResolver.
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
    launcher.launch(intent)
}

/**
 * Opens the cropper on [uri] with its default options.
 */
fun launchImageCrop(uri: Uri?, launcher: ActivityResultLauncher<CropImageContractOptions>) {
    launcher.launch(CropImageContractOptions(uri, CropImageOptions()))
}

/**
 * Typing value as Parcelable? picks the putExtra(String, Parcelable) overload, even when value is
 * null.
 */
fun Intent.putParcelableExtra(key: String, value: Parcelable?): Intent = putExtra(key, value)
