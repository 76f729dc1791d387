package unnamed

import com.alibaba.android.teleconf.layout.LayoutSize

/**
 * A screen's layout as the layout controller reports it to its listeners, old and new.
 */
data class LayoutConfig(private val layoutType: LayoutSize) {
    fun getLayoutType(): LayoutSize {
        return layoutType
    }
}
