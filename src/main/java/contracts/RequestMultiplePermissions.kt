/*
 * Asks for several runtime permissions at once and maps each name to whether it was granted. The
 * answer comes back without launching when nothing is asked or everything is already held;
 * otherwise it is parsed from the returned name and grant-code arrays.
 */
package contracts

import android.content.Context
import android.content.Intent

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    companion object {
        /**
         * Shared with RequestPermission, which wraps its single name in an array, so both
         * contracts parse the same extras.
         */
        fun createIntent(input: Array<String>): Intent {
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Companion.createIntent(input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        // With nothing to ask, an empty map is returned and no activity is launched.
        if (input.isEmpty()) {
            return ActivityResultContract.SynchronousResult(emptyMap())
        }
        // Answer immediately only when every permission is already granted
        val allGranted = input.all { permission ->
            androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0
        }
        if (!allGranted) {
            return null
        }
        // Example: CAMERA and RECORD_AUDIO both held give {CAMERA=true, RECORD_AUDIO=true}; a
        // repeated name yields one entry.
        return ActivityResultContract.SynchronousResult(input.associate { it to true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != -1) {
            return emptyMap()
        }
        if (intent == null) {
            return emptyMap()
        }
        val stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (intArrayExtra == null || stringArrayExtra == null) {
            return emptyMap()
        }
        val grantedList = intArrayExtra.map { result -> result == 0 }
        // Pairs names with codes by position, for example [A, B] with [0, -1] gives {A=true,
        // B=false}; zip stops at the shorter array.
        return stringArrayExtra.filterNotNull().zip(grantedList).toMap()
    }
}
