/*
 * Builds an asynchronous Handler on the main looper and wraps it in MainHandlerDispatcher to form
 * Main. Main is null if anything fails during creation. createMainHandlerInternal chooses its
 * method by API level: a public factory from Android P, and a hidden constructor on older
 * versions.
 */
package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal val Main: HandlerDispatcher? =
    runCatching { MainHandlerDispatcher(createMainHandlerInternal(Looper.getMainLooper(), async = true)) }.getOrNull()

@SuppressLint("InlinedApi", "PrivateApi", "SoonBlockedPrivateApi")
@Suppress("DEPRECATION")
internal fun createMainHandlerInternal(looper: Looper, async: Boolean): Handler {
    // When async messages are not requested, or the API level is too low, a plain handler on the
    // given looper is returned.
    if (!async || SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        return Handler(looper)
    }

    if (SDK_INT >= Build.VERSION_CODES.P) {
        // Handler.createAsync is looked up by reflection and invoked statically, so null is passed
        // as the receiver.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    } else {
        // Hidden constructor taking an "async" flag; fall back to a plain handler if it is missing
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes a null callback and true as the async flag. Reflective failures thrown here reach
        // the caller, and runCatching turns them into a null Main.
        return constructor.newInstance(looper, null, true)
    }
}

@Volatile
private var choreographer: Choreographer? = null
