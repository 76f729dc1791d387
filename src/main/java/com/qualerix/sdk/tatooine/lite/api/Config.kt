package com.qualerix.sdk.tatooine.lite.api

/**
 * The host's set-up for the SDK: with isSingleProcess the scene runs in the host's process,
 * otherwise in its own (the Process* activities), logging back through the log service.
 */
class Config @JvmOverloads constructor(val isSingleProcess: Boolean = false)
