package unnamed

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {
    override val start: Char
        get() = getFirst()

    override val endInclusive: Char
        get() = getLast()

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return if (isEmpty() && other.isEmpty()) true else getFirst() == other.getFirst() && getLast() == other.getLast()
        }
        return false
    }

    override operator fun contains(value: Char): Boolean {
        return getFirst() <= value && value <= getLast()
    }

    override fun hashCode(): Int {
        // Empty ranges share -1 so they hash alike, matching equals; for example, 'a'..'c' gives
        // 97*31+99 = 3106.
        return if (isEmpty()) -1 else getFirst().code * 31 + getLast().code
    }

    override fun isEmpty(): Boolean {
        return getFirst() > getLast()
    }

    override fun toString(): String {
        return getFirst().toString() + ".." + getLast()
    }

    companion object {
        @JvmField
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
