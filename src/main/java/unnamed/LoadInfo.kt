/*
 * Plain mutable record of load details; every field starts as null or zero.
 */
package unnamed

class LoadInfo {
    var tag: String? = null
    var timestamp: Long = 0
    var status: Int = 0
    var sourceId: String? = null
    var label: String? = null
    var extra: String? = null
}
