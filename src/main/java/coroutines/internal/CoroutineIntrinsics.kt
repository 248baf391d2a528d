@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.internal

import coroutines.COMPLETING_WAITING_CHILDREN
import coroutines.CompletedExceptionally
import coroutines.RECOVER_STACK_TRACES
import coroutines.unboxState
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs [block] in the caller's thread without dispatching, with the thread context of
 * [completion] installed for the duration of the call.
 */
internal fun <R, T> invokeCoroutineUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
	// Every later resume goes through the probed continuation so that debug probes see both
	// creation and completion.
	val dCompletion = probeCoroutineCreated(completion)

	val result = try {
		updateThreadContext(completion.context, null).let { oldValue ->
			try {
				block.startCoroutineUninterceptedOrReturn(receiver, dCompletion)
			} finally {
				// Restored in finally so the caller's thread context returns even when the block
				// throws before its first suspension.
				restoreThreadContext(completion.context, oldValue)
			}
		}
	} catch (e: Throwable) {
		// A synchronous throw completes the coroutine exceptionally instead of propagating to the
		// caller.
		dCompletion.resumeWithException(e)
		return
	}

	// When suspended, the coroutine resumes dCompletion itself later; resuming here too would
	// complete it twice.
	if (result != COROUTINE_SUSPENDED) {
		@Suppress("UNCHECKED_CAST")
		dCompletion.resumeWith(Result.success(result as T))
	}
}

/**
 * Runs [block] undispatched in this scope coroutine and returns its result, or
 * [COROUTINE_SUSPENDED] if the block or the coroutine's children have not completed yet.
 */
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
	val result = try {
		block.startCoroutineUninterceptedOrReturn(receiver, this)
	} catch (e: Throwable) {
		// A synchronous throw becomes a failed state and follows the same completion path as a
		// returned value.
		CompletedExceptionally(e)
	}
	return when {
		result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
		else -> {
			val state = makeCompletingOnce(result)
			when {
				// The block finished but children are still running, so the scope completes later
				// and the caller must suspend.
				state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
				state is CompletedExceptionally -> {
					val cont = uCont
					// The stack trace is recovered only when enabled and the caller's continuation
					// can supply frames.
					throw if (RECOVER_STACK_TRACES && cont is CoroutineStackFrame) recoverFromStackFrame(state.cause, cont) else state.cause
				}
				else -> unboxState(state)
			}
		}
	}
}
