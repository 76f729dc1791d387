/*
 * Wraps a cancel callback so it runs at most once. invoke and cancel both compare-and-set _invoked
 * from 0 to 1, and only the caller that wins runs handler with its cause.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public class OnceCancelHandler(
    private val handler: (cause: Throwable?) -> Unit
) : CancelHandler() {

    private companion object {
        @JvmField
        val UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }

    /**
     * AtomicIntegerFieldUpdater needs this to stay a volatile Int field named _invoked.
     */
    @Volatile
    private var _invoked: Int = 0

    public override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    public override fun cancel(cause: Throwable?) {
        // ensure we invoke our handler only once
        if (UPDATER.compareAndSet(this, 0, 1)) handler(cause)
    }
}
