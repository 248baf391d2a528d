/*
 * Launches a caller-built intent unchanged and returns the raw result code and data wrapped in an
 * ActivityResult, leaving interpretation to the caller.
 */
package contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class PassThroughContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    companion object
}
