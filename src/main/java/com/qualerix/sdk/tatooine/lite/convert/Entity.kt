/*
 * Mutable scene node that links to its parent and children by id string and holds its components.
 */
package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep

@Keep
class Entity {
    var type: String = ""
    var id: String = ""
    var name: String = ""
    var enabled: Boolean = false
    var children : Array<String>? = null
    var parent: String = ""
    var components: MutableList<Component>? = null
}
