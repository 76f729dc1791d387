package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Render

/** The scene of a scene format response: its entities and settings. */
@Keep
class Scene {
    var settings: Settings? = null
    var entities: MutableList<Entity>? = null
}

@Keep
class Settings {
    var render: Render? = null
}
