/*
 * Supplies banner pages for Resource items. Each page is an ImageViewHolder on the banner_item_img
 * layout, and binding is delegated to the holder.
 */
package com.qualerix.sdk.tatooine.lite

import android.view.View
import android.view.ViewGroup
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BaseBannerAdapter
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BaseViewHolder
import unnamed.LayoutIds

class ResourceBannerAdapter: BaseBannerAdapter<Resource>() {
    /**
     * Read only when a holder is created, so changing it later leaves existing holders as they
     * were.
     */
    var enabled: Boolean = false

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Resource> {
        return when(viewType) {
            4 -> ImageViewHolder(enabled, itemView)
            else -> ImageViewHolder(enabled, itemView)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            4 -> LayoutIds.banner_item_img
            else -> LayoutIds.banner_item_img
        }
    }

    override fun bindData(holder: BaseViewHolder<Resource>, data: Resource?, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    override fun getViewType(position: Int): Int {
        // A null list or null item falls back to type 4. Every type maps to the same layout and
        // holder.
        return mList?.get(position)?.type ?: 4
    }
}
