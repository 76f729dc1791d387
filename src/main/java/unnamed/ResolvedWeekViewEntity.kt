/*
 * Holds week-view items after resolution as a closed set of two kinds, Event and Block. Each
 * carries an id, a title, start and end times, a shared Style and an untyped data payload. Because
 * the class is sealed, a when over it needs only these two branches.
 */
package unnamed

import com.alibaba.android.calendarui.widget.weekview.WeekViewEntity
import java.util.Calendar

/** A week-view entity as it is drawn: texts, colours and sizes looked up, times set. */
sealed class ResolvedWeekViewEntity {
    /**
     * isAllDay and isMultiDay are passed in; nothing here derives them from startTime and endTime.
     */
    class Event(
        val id: Long,
        val title: String,
        val startTime: Calendar,
        val endTime: Calendar,
        val referenceTime: Calendar?,
        val subtitle: String?,
        val isAllDay: Boolean,
        val isMultiDay: Boolean,
        val style: Style,
        val data: Any?
    ) : ResolvedWeekViewEntity()

    class Block(
        val id: Long,
        val title: String,
        val subtitle: String?,
        val startTime: Calendar,
        val endTime: Calendar,
        val referenceTime: Calendar?,
        val style: Style,
        val blockStyle: BlockStyle,
        val data: Any?
    ) : ResolvedWeekViewEntity() {
        /**
         * Unlike Style, every colour here is a plain non-null Int, so a Block always has all five
         * set.
         */
        class BlockStyle(
            val markerColor: Int,
            val markerRedColor: Int,
            val textColor: Int,
            val timeColor: Int,
            val bgColor: Int
        )
    }

    /**
     * A null field means unset; isDimmed is the only field that is always given.
     */
    class Style(
        val backgroundColor: Int?,
        val textColor: Int?,
        val borderColor: Int?,
        val accentColor: Int?,
        val patternColor: Int?,
        val pattern: WeekViewEntity.Pattern?,
        val borderWidth: Int?,
        val cornerRadius: Int?,
        val textSize: Int?,
        val isDimmed: Boolean
    )
}
