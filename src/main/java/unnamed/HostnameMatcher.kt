/*
 * Decides, ignoring case, whether a hostname equals a domain pattern or lies under it, after
 * rejecting null, empty or badly dotted input.
 */
package unnamed

import java.util.Locale

object HostnameMatcher {
    fun matchesHost(hostname: String?, pattern: String?): Boolean {
        if (hostname == null || pattern == null) {
            return false
        } else if (hostname.isNotEmpty() && pattern.isNotEmpty() && !(hostname.startsWith(".") || hostname.endsWith(
                ".."
            ) || (pattern.startsWith(".") || pattern.endsWith("..")))
        ) {
            val lc_hostname = hostname.lowercase(Locale.US)
            val lc_pattern = pattern.lowercase(Locale.US)
            return if (lc_hostname == lc_pattern) {
                true
            } else {
                // The leading dot stops partial-label matches: sub.foo.bar matches foo.bar, but
                // xfoo.bar does not.
                lc_hostname.endsWith(".$lc_pattern")
            }
        } else {
            return false
        }
    }

}
