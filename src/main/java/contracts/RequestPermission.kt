/*
 * Requests one runtime permission and reports it as a Boolean, answering true at once when it is
 * already held and otherwise launching the shared multi-permission request.
 */
package contracts

import android.content.Context
import android.content.Intent

class RequestPermission : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        // Reuses the multiple-permission action, so the result carries the same grant-results
        // extra read below.
        return RequestMultiplePermissions.createIntent(arrayOf(input))
    }

    override fun getSynchronousResult(
        context: Context,
        input: String
    ): ActivityResultContract.SynchronousResult<Boolean>? {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, input) == 0) {
            return ActivityResultContract.SynchronousResult(true)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or a missing intent counts as denied.
        if (intent == null || resultCode != -1) {
            return false
        }
        val intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            ?: return false
        // Granted when any returned result is 0 (PERMISSION_GRANTED)
        return intArrayExtra.any { result -> result == 0 }
    }
}
