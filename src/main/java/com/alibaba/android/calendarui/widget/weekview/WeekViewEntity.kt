package com.alibaba.android.calendarui.widget.weekview

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import unnamed.ResourceHelper
import unnamed.StringRes
import java.util.Calendar

/** What the week view draws: an event, or a block of time with its marker. */
sealed class WeekViewEntity {
    abstract val id: Long
    abstract val title: Text
    abstract val subtitle: Text?
    abstract val startTime: Calendar
    abstract val endTime: Calendar

    /** The day the entity is drawn on. */
    abstract val referenceTime: Calendar?
    abstract val style: Style
    abstract val data: Any?

    class Event(
        override val id: Long,
        override val title: Text,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val referenceTime: Calendar?,
        override val subtitle: Text?,
        val isAllDay: Boolean,
        override val style: Style,
        override val data: Any?
    ) : WeekViewEntity()

    class Block(
        override val id: Long,
        override val title: Text,
        override val subtitle: Text?,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val referenceTime: Calendar?,
        override val style: Style,
        val blockStyle: BlockStyle,
        override val data: Any?
    ) : WeekViewEntity() {
        class BlockStyle(
            val markerColor: ColorValue?,
            val markerRedColor: ColorValue?,
            val textColor: ColorValue?,
            val timeColor: ColorValue?,
            val bgColor: ColorValue?
        )
    }

    class Style @JvmOverloads constructor(
        val backgroundColor: ColorValue? = null,
        val textColor: ColorValue? = null,
        val borderColor: ColorValue? = null,
        val accentColor: ColorValue? = null,
        val patternColor: ColorValue? = null,
        val pattern: Pattern? = null,
        val borderWidth: Dimension? = null,
        val cornerRadius: Dimension? = null,
        val isDimmed: Boolean = false
    )

    enum class Pattern { LINED, DOTTED }

    /** A text, given as is or as a string resource. */
    class Text @JvmOverloads constructor(private val text: CharSequence?, private val resId: Int = 0) {
        /** A title with no text shows the calendar's no-title text, as the event lists do. */
        fun resolve(context: Context, isTitle: Boolean): String {
            val value = if (resId != 0) context.getString(resId) else text?.toString()
            return if (isTitle && TextUtils.isEmpty(value)) {
                ResourceHelper.getString(StringRes.dt_calendar_has_no_title)
            } else {
                value ?: ""
            }
        }
    }

    /** A colour, given as is or as a colour resource. */
    class ColorValue @JvmOverloads constructor(private val color: Int, private val resId: Int = 0) {
        fun resolve(context: Context): Int = if (resId != 0) ContextCompat.getColor(context, resId) else color
    }

    /** A size in pixels, given as is or as a dimension resource. */
    class Dimension @JvmOverloads constructor(private val px: Int, private val resId: Int = 0) {
        fun resolve(context: Context): Int = if (resId != 0) context.resources.getDimensionPixelSize(resId) else px
    }
}
