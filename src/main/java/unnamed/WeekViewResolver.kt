/*
 * Turns WeekViewEntity events and blocks into ResolvedWeekViewEntity display models for a week
 * view. resolveEntity picks the path by entity kind. It formats the title and subtitle, normalizes
 * the start and end times and stretches a too-short end through ensureMinimumDuration. It resolves
 * colors and sizes against a Context through resolveStyle and, for blocks, resolveBlockStyle.
 */
package unnamed

import android.content.Context
import com.alibaba.android.calendarui.widget.weekview.WeekViewEntity
import java.util.Calendar

object WeekViewResolver {

    /**
     * 30 minutes in milliseconds: 30 × 60 × 1000.
     */
    private const val MIN_INTERVAL = 1800000L

    /**
     * Ensure a block ends at least 30 minutes after [otherTime].
     * If the block is too short, its end is moved when the calendar config accepts the new end time.
     */
    @JvmStatic
    fun ensureMinimumDuration(blockEnd: Calendar, otherTime: Calendar): Calendar {
        val otherMillis = otherTime.getTimeInMillis()
        val endMillis = blockEnd.getTimeInMillis()
        val diff = endMillis - otherMillis

        // The block is already long enough: a start of 10:00 and an end of 10:45 give 45 minutes,
        // so blockEnd is returned unchanged.
        if (diff >= MIN_INTERVAL) return blockEnd

        val newEndTime = otherMillis + MIN_INTERVAL
        // The candidate end is tried on a copy, so blockEnd changes only if the check below
        // passes.
        var cursor = CalendarUtils.copy(blockEnd)
        cursor.setTimeInMillis(newEndTime)

        val overlapCheck = CalendarConfig.getInstance()
        // The end moves only when CalendarConfig.isSameDay accepts the candidate against the old
        // end; otherwise the short duration is kept. In both cases blockEnd is changed in place
        // and the same instance is returned.
        if (overlapCheck.isSameDay(cursor, blockEnd)) {
            blockEnd.setTimeInMillis(newEndTime)
        }
        return blockEnd
    }

    /**
     * Resolve block style from the entity's block style.
     */
    @JvmStatic
    fun resolveBlockStyle(
        block: WeekViewEntity.Block.BlockStyle,
        context: Context
    ): ResolvedWeekViewEntity.Block.BlockStyle {
        val markerColor = block.markerColor
        val markerRedColor = block.markerRedColor
        val textColor = block.textColor
        val timeColor = block.timeColor
        val bgColor = block.bgColor

        // Arguments are positional, so their order must match the constructor. Any unset color
        // becomes 0 rather than null.
        return ResolvedWeekViewEntity.Block.BlockStyle(
            markerColor?.resolve(context) ?: 0,
            markerRedColor?.resolve(context) ?: 0,
            textColor?.resolve(context) ?: 0,
            timeColor?.resolve(context) ?: 0,
            bgColor?.resolve(context) ?: 0
        )
    }

    /**
     * Resolve the style of an entity.
     */
    @JvmStatic
    fun resolveStyle(style: WeekViewEntity.Style, context: Context): ResolvedWeekViewEntity.Style {
        // Unlike in resolveBlockStyle, unset values stay null here. The ninth argument is always
        // passed as null.
        return ResolvedWeekViewEntity.Style(
            style.backgroundColor?.resolve(context),
            style.textColor?.resolve(context),
            style.borderColor?.resolve(context),
            style.accentColor?.resolve(context),
            style.patternColor?.resolve(context),
            style.pattern,
            style.borderWidth?.resolve(context),
            style.cornerRadius?.resolve(context),
            null,
            style.isDimmed
        )
    }

    /**
     * Convert a single WeekViewEntity to its resolved display model.
     *
     * @param entity the entity to resolve
     * @param context Android Context for resolving resources
     * @return the resolved entity matching this entity
     */
    @JvmStatic
    fun resolveEntity(entity: WeekViewEntity, context: Context): ResolvedWeekViewEntity {
        // The when has no else, so as an expression it compiles only if Event and Block cover
        // every WeekViewEntity. Titles resolve with true and subtitles with false. The end is
        // computed from normalized times, but isMultiDay gets the raw start and end, so a
        // stretched end does not affect it. Block passes the subtitle before the start time,
        // unlike Event.
        return when (entity) {
            is WeekViewEntity.Event -> ResolvedWeekViewEntity.Event(
                entity.id,
                TextFormatter.format(entity.title.resolve(context, true)),
                CalendarUtils.normalize(entity.startTime),
                ensureMinimumDuration(
                    CalendarUtils.normalize(entity.endTime),
                    CalendarUtils.normalize(entity.startTime)
                ),
                entity.referenceTime,
                entity.subtitle?.resolve(context, false)?.let { TextFormatter.format(it) },
                entity.isAllDay,
                CalendarConfig.getInstance().isMultiDay(
                    entity.startTime.getTimeInMillis(),
                    entity.endTime.getTimeInMillis(),
                    entity.isAllDay
                ),
                resolveStyle(entity.style, context),
                entity.data
            )
            is WeekViewEntity.Block -> ResolvedWeekViewEntity.Block(
                entity.id,
                TextFormatter.format(entity.title.resolve(context, true)),
                entity.subtitle?.resolve(context, false)?.let { TextFormatter.format(it) },
                CalendarUtils.normalize(entity.startTime),
                ensureMinimumDuration(
                    CalendarUtils.normalize(entity.endTime),
                    CalendarUtils.normalize(entity.startTime)
                ),
                entity.referenceTime,
                resolveStyle(entity.style, context),
                resolveBlockStyle(entity.blockStyle, context),
                entity.data
            )
        }
    }
}
