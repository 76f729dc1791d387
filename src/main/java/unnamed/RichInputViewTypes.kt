package unnamed

import android.view.View
import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputViewType

/**
 * Marks the views of a rich input with the RichInputViewType they stand for (kept as a view tag),
 * so one click listener can tell which part was tapped.
 */
object RichInputViewTypes {

    @JvmStatic
    fun setViewType(view: View?, type: RichInputViewType?) {
        view?.setTag(R.id.baseui2_rich_input_view_type, type)
    }

    /**
     * Null for a view that was not marked.
     */
    @JvmStatic
    fun getViewType(view: View?): RichInputViewType? {
        return view?.getTag(R.id.baseui2_rich_input_view_type) as? RichInputViewType
    }
}
