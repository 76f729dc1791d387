/*
 * Three shared coroutine scopes, one per dispatcher; nothing in this file cancels them.
 */
package com.qualerix.sdk.tatooine.lite.cachewrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object CacheScope {
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
}
