/*
 * Exposes the coroutine suspension marker through a plain function.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

fun getCOROUTINE_SUSPENDED(): Any = COROUTINE_SUSPENDED
