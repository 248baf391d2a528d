/*
 * Gives null for a null intent or one with neither clip data nor data.
 */
package imagepicker

import android.content.Intent
import android.net.Uri

/**
 * Reads the images a picker returned in its result intent: several come in the clip data, a
 * single one as the intent's data.
 */
object PickedImages {

    @JvmStatic
    fun getUris(data: Intent?): List<Uri>? {
        data ?: return null
        val clipData = data.clipData
        if (clipData != null) {
            // Clip data takes precedence over data; items without a URI are dropped, so an
            // all-empty clip gives an empty list.
            return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
        }
        return data.data?.let { listOf(it) }
    }
}
