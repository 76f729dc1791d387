/*
 * Reaches into private members of ItemTouchHelper by reflection. It ends a holder's recover
 * animation and removes its view from the pending cleanup list, calls the private swiped-view
 * lookup, and swaps the internal item touch listener. Members are looked up by name on every call,
 * so each method depends on those names existing in the RecyclerView library in use, and only
 * findSwipedView catches the resulting errors.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field
import java.lang.reflect.Method

internal object ItemTouchUtils {

    @JvmStatic
    public fun removePendingCleanup(
        viewHolder: RecyclerView.ViewHolder,
        touchHelper: ItemTouchHelper
    ) {
        val helperClass: Class<ItemTouchHelper> = ItemTouchHelper::class.java
        var endRecoverAnimationMethod: Method = helperClass.getDeclaredMethod(
            "endRecoverAnimation",
            /* ViewHolder= */ RecyclerView.ViewHolder::class.java,
            Boolean::class.javaPrimitiveType,
        )

        endRecoverAnimationMethod.setAccessible(true)
        // The recover animation is ended first, and only then is the item view taken out of
        // mPendingCleanup below.
        endRecoverAnimationMethod.invoke(touchHelper, viewHolder, true)

        val mPendingCleanupField: Field = helperClass.getDeclaredField("mPendingCleanup")
        mPendingCleanupField.setAccessible(true)

        // This is the helper's own list, so removing from it changes the helper directly; a view
        // not in the list is left as is.
        val mPendingCleanup: MutableList<View> = mPendingCleanupField.get(touchHelper) as MutableList<View>
        mPendingCleanup.remove(viewHolder.itemView)
    }

    /**
     * 查询当前已经滑动的 itemView
     */
    @JvmStatic
    public fun findSwipedView(itemTouchHelper: ItemTouchHelper, event: MotionEvent): RecyclerView.ViewHolder? {
        // Any failure, including an exception thrown inside findSwipedView itself, is logged and
        // returned as null, the same result as no swiped view.
        return try {
            val findSwipedViewMethod: Method = ItemTouchHelper::class.java.getDeclaredMethod(
                "findSwipedView",
                /* MotionEvent */ MotionEvent::class.java
            )

            findSwipedViewMethod.setAccessible(true)

            findSwipedViewMethod.invoke(itemTouchHelper, event) as RecyclerView.ViewHolder?
        } catch (ex: Throwable) {
            AppLogger.error("ItemTouchUtils", ex)
            null
        }
    }

    @JvmStatic
    public fun swapOnItemTouchListener(
        itemTouchHelper: ItemTouchHelper,
        itemTouchListener: RecyclerView.OnItemTouchListener,
    ): RecyclerView.OnItemTouchListener {
        val itemTouchHelperClass = ItemTouchHelper::class.java

        val mOnItemTouchListenerField = itemTouchHelperClass.getDeclaredField("mOnItemTouchListener")
        mOnItemTouchListenerField.setAccessible(true)

        // 之前的 mOnItemTouchListener
        val origin = mOnItemTouchListenerField.get(itemTouchHelper)

        // 替换为我们自定义的
        mOnItemTouchListenerField.set(itemTouchHelper, itemTouchListener)

        // The new listener is already installed when the old one is returned, so the caller can
        // delegate to the old one or put it back.
        return origin as RecyclerView.OnItemTouchListener
    }
}
