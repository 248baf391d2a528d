/*
 * Asks a camera app to save a photo into the caller's Uri and reports only success, because the
 * image is written to that Uri rather than returned in the intent.
 */
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

open class TakePicture : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == -1
    }

    final override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): ActivityResultContract.SynchronousResult<Boolean>? {
        return null
    }
}
