package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri

open class GetContent : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent("android.intent.action.GET_CONTENT")
            .addCategory("android.intent.category.OPENABLE")
            .setType(input)
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // -1 is RESULT_OK; any other code drops the intent, so the Uri is null.
        val resultIntent = if (resultCode == -1) intent else null
        return resultIntent?.data
    }

    final override fun getSynchronousResult(
        context: Context,
        input: String
    ): ActivityResultContract.SynchronousResult<Uri?>? {
        return null
    }
}
