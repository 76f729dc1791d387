package unnamed

import kotlin.PublishedApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@PublishedApi
internal object LockFreeSentinels {
    /**
     * Each marker is created once per process, so every read returns the same reference.
     */
    @JvmStatic
    val conditionFalse: Any = SymbolMarker("CONDITION_FALSE")

    @JvmStatic
    val listEmpty: Any = SymbolMarker("LIST_EMPTY")

    // A wrapped value yields its node; any other value must itself be a node.
    @PublishedApi
    @JvmStatic
    internal fun toLockFreeNode(value: Any): LockFreeLinkedListNode {
        return (value as? NodeWrapper)?.node ?: value as LockFreeLinkedListNode
    }
}
