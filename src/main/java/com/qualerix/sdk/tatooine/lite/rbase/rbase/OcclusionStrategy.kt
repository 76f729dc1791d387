package com.qualerix.sdk.tatooine.lite.rbase.rbase

/** Whether the scene hides content behind the real world's occlusion map. */
enum class OcclusionStrategy {
    OFF, ON
}
