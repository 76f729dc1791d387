/*
 * Holds an integer x and y offset, both starting at zero.
 */
package com.qualerix.sdk.tatooine.lite

public class SizeParams {

    var offsetX: Int = 0
    var offsetY: Int = 0
    var width: Int = 0
    var height: Int = 0
}
