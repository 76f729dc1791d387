package com.qualerix.sdk.tatooine.lite.rbase.network.data

/**
 * A large screen: its background (the marker's own media), the media shown inside it, what kind of
 * content it plays ("img" or "video"), seconds per page, and the content's resources.
 */
class LargeScreenModel(
    var bgModel: MediaModel?,
    var videoModel: MediaModel?,
    var contentType: String?,
    var duration: Long,
    var contentResourceList: ArrayList<Resource>?
)
