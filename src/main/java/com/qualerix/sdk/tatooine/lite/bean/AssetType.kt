package com.qualerix.sdk.tatooine.lite.bean

/**
 * Marks an Int that is a resource's type: 1 model file, 2 video, 3 audio, 4 image, 10 large
 * screen, 11 occlusion.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AssetType
