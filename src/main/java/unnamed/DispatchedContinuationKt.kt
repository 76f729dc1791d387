/*
 * Resumes coroutine continuations in cancellable mode, choosing among three paths. It dispatches
 * through the dispatcher when it asks for that. Otherwise it queues on this thread's active
 * unconfined event loop. Failing both, it runs inline inside a fresh unconfined loop, checking the
 * Job for cancellation and installing the thread context first. runOrQueueUnconfined applies the
 * same queue-or-run choice to Unit continuations. In both functions, every inline run raises the
 * thread-local loop's unconfined use count before it starts and lowers it in a finally block.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

@InternalCoroutinesApi
fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    if (this is DispatchedContinuation) {
        // Computed once so the dispatched, queued and inline paths all carry the same state,
        // including the onCancellation handler.
        val state = result.toState(onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            // State and mode are stored before dispatch because the dispatcher may run this
            // continuation on another thread at once and reads them from here.
            _state = state
            resumeMode = MODE_CANCELLABLE
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // Already inside an unconfined loop on this thread, so the continuation is queued
            // rather than resumed recursively on the current stack.
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = MODE_CANCELLABLE
                eventLoop.dispatchUnconfined(this)
            } else {
                // Resume right here, inside a fresh unconfined event loop
                eventLoop.incrementUseCount(unconfined = true)
                try {
                    val job = context[Job]
                    // A Job that is no longer active turns the resume into a failure with its
                    // cancellation exception; the computed state is handed to
                    // cancelCompletedResult first, and the original result is never delivered.
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        // Resume the wrapped continuation with its thread context installed
                        val delegate = continuation
                        val delegateContext = delegate.context
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        // NO_THREAD_ELEMENTS means nothing was changed in the thread context, so
                        // there is no undispatched completion to update.
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // The context is restored when there is no undispatched completion or
                            // when clearThreadContext() returns true; otherwise this block skips
                            // the restore.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Drains continuations that were queued by nested resumes during the inline
                    // run, so they run one after another here instead of deepening the stack.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    // Any throwable from the inline run goes to handleFatalException with a null
                    // task and is not rethrown to the caller.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(unconfined = true)
                }
            }
        }
    } else {
        // Plain continuations are resumed directly, with no cancellation check, and onCancellation
        // is not used.
        resumeWith(result)
    }
}

/**
 * When unconfined work is pending, either queues this continuation on the active
 * unconfined loop (returns true) or runs it at once in a new one (returns false).
 */
fun DispatchedContinuation<Unit>.runOrQueueUnconfined(): Boolean {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    var queued = false
    // An empty unconfined queue returns false without running anything, so false alone does not
    // mean the continuation ran.
    if (!eventLoop.isUnconfinedQueueEmpty) {
        if (eventLoop.isUnconfinedLoopActive) {
            _state = Unit
            resumeMode = MODE_CANCELLABLE
            eventLoop.dispatchUnconfined(this)
            queued = true
        } else {
            eventLoop.incrementUseCount(unconfined = true)
            try {
                // Runs the continuation inline, then drains whatever it queued, all within the
                // use-count bracket.
                run()
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (e: Throwable) {
                handleFatalException(e, null)
            } finally {
                eventLoop.decrementUseCount(unconfined = true)
            }
        }
    }
    return queued
}
