package coroutines.internal

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts this coroutine in a cancellable way. If starting or dispatching fails, [completion]
 * is resumed with the exception and the exception is rethrown.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
	receiver: R,
	completion: Continuation<T>,
	onCancellation: ((cause: Throwable) -> Unit)? = null
) {
	try {
		// The coroutine is created and dispatched in one step, so a throw from either step lands
		// in the catch below.
		createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(
			Result.success(Unit), onCancellation
		)
	} catch (e: Throwable) {
		completion.resumeWithException(e)
	}
}

/**
 * Reports the failure to this continuation first, then rethrows it so the caller of the start
 * function also sees it.
 */
private fun Continuation<*>.resumeWithException(e: Throwable) {
	resumeWith(Result.failure(e))
	throw e
}

// Resumes this already created continuation in a cancellable way; a failure is reported to
// [failure] and rethrown.
public fun Continuation<Unit>.startCoroutineUnit(
	failure: Continuation<*>
): Unit =
	try {
		intercepted().resumeCancellableWith(Result.success(Unit))
	} catch (e: Throwable) {
		failure.resumeWithException(e)
	}
