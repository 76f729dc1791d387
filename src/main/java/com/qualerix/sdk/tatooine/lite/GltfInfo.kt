package com.qualerix.sdk.tatooine.lite

/**
 * What a glTF model holds, as the glTF reader reports it: vertex attributes (count, index count
 * and byte size per tag) and textures (width, height, mip levels).
 */
class GltfInfo {
    var taggedOffsets: MutableList<TaggedOffset>? = null
    var segmentedOffsets: MutableList<SegmentedOffset>? = null
}
