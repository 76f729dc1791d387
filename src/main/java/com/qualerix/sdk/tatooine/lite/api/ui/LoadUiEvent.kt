package com.qualerix.sdk.tatooine.lite.api.ui

/**
 * Marks an Int that is a loading-screen event: the loading screen's type, 1 or 2.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LoadUiEvent
