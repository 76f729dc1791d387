package com.qualerix.sdk.tatooine.lite

/** Where the scene is anchored: at the map's located point, or where the user last stood. */
enum class AnchorLocationType {
    POINT_LOCATION, USER_LAST_ANCHOR_LOCATION
}
