package contracts

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    /** A result that is available without launching an activity. */
    class SynchronousResult<T>(val value: T)

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Null means the activity must be launched; by default no contract answers synchronously.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
