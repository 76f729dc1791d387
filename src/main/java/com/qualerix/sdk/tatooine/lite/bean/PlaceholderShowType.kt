package com.qualerix.sdk.tatooine.lite.bean

/**
 * Marks an Int that says which placeholder model shows: 1 loading, 2 failed, 4 low memory.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class PlaceholderShowType
