package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/**
 * One thing placed in the scene: where it stands, what it shows (resource), and for a carousel
 * or video wall its contentType ("img" or "video"), frames (contentResourceList) and the seconds
 * each frame shows (duration).
 */
@Keep
class Marker(
    var id: String,
    var description: String?,
    var position: Position?,
    var payload: MarkerPayload?,
    var scale: Scale?,
    var quaternion: Qua?,
    var content: String?,
    var resource: Resource?,
    var leader: Resource?,
    var sourceId: String?,
    var contentType: String?,
    var contentResourceList: MutableList<Resource>?,
    var duration: Long
)

/** What a marker does when shown: its model's animations (modelEvents) and a preview picture. */
@Keep
class MarkerPayload(var modelEvents: MutableList<MarkerEvent>? = null, var preUrl: String? = null)

/** A model animation to play (action) and how often; -1 plays it forever. */
@Keep
class MarkerEvent(var action: String? = null, var actionTimes: Int = -1)
