/*
 * True only for a non-null collection holding at least one element.
 */
package com.qualerix.sdk.tatooine.lite.rbase.rbase

object CollectionUtil {
    @JvmStatic
    fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
