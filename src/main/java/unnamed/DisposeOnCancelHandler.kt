/*
 * Cancel handler whose invoke and onCancel both dispose the wrapped handle when cancellation
 * happens.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancelHandler(
    @JvmField val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun onCancel(cause: Throwable?) {
        handle.dispose()
    }
}
