package com.qualerix.sdk.tatooine.lite.bean

/**
 * Marks an Int that is a view action's type: 1 video, 2 image, 5 sound, 6 external view, 7 banner.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class ViewType
