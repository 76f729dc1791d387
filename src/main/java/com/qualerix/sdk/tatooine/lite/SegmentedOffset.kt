package com.qualerix.sdk.tatooine.lite

public class SegmentedOffset {

    var offsetX: Int = 0
    var offsetY: Int = 0
    var segments: Int = 4
}
