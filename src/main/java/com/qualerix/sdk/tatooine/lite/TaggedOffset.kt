/*
 * Holds integer x and y offsets together with an optional map of tags.
 */
package com.qualerix.sdk.tatooine.lite

public class TaggedOffset {

    var tags: MutableMap<String, Int>? = null
    var offsetX: Int = 0
    var offsetY: Int = 0
}
