package io

import java.io.Closeable

/** Closes this resource; a failure while closing is added to [cause] as suppressed when [cause] is given. */
fun Closeable?.closeFinally(cause: Throwable?): Unit {
    if (this == null) return
    if (cause == null) {
        close()
    } else {
        // Keeps the original failure primary: a close error is attached to it, never thrown over
        // it.
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
