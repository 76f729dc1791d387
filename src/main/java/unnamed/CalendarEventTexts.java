/*
 * Builds display strings and status checks for calendar event instances. getEventTitle falls back
 * to a localized no-title string. getEventDisplayText prefixes that title according to the event's
 * state: cancelled, awaiting this user's response to an external invitation, or tentative.
 * Self-attendee status 0 drives the awaiting-response case and 4 the tentative case.
 * isExternalEvent decides which events count as external by checking the parent calendar id, the
 * organizer and the account.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.dingtalk.cmailbase.calendar.EventInstanceObject;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface;

public class CalendarEventTexts {
    /**
     * @return 返回日程标题
     */
    public static String getEventTitle(@Nullable EventInstanceObject eventInstance) {
        if (eventInstance == null) {
            return ResourceHelper.getString(StringRes.dt_calendar_has_no_title);
        }

        // A null or empty title both take the no-title fallback.
        return !TextUtils.isEmpty(eventInstance.getTitle()) ?
                String.valueOf(eventInstance.getTitle()) :
                ResourceHelper.getString(StringRes.dt_calendar_has_no_title);
    }

    /**
     * @return 返回展示的日程文本
     */
    public static String getEventDisplayText(@Nullable EventInstanceObject eventInstance) {
        if (eventInstance == null) {
            return ResourceHelper.getString(StringRes.dt_calendar_has_no_title);
        }


        // Checked first, so a cancelled event gets the cancelled tag even when it is also
        // tentative or unanswered, giving "[" + canceled text + "]" + title.
        if (eventInstance.isCancelled()) {
            // 该schedule的状态为取消
            return StringUtils.concat(
                    "[", ResourceHelper.getString(StringRes.dt_ding_meeting_canceled), ']',
                    getEventTitle(eventInstance)
            );
        } else if (eventInstance.getSelfAttendeeStatus() == 0 &&
                DisplayUtils2.currentTimeMillis() < eventInstance.getEndMillis()
                && isExternalEvent(eventInstance)){

            // Reached only when status is 0, the end time is still ahead of DisplayUtils2's clock
            // and the event is external, the same test isUnresponded makes. An unanswered internal
            // event shows just the title.
            return StringUtils.concatPair(ResourceHelper.getString(StringRes.dt_calendar_meeting_unresponse_prefix), getEventTitle(eventInstance));
        } else if (eventInstance.getSelfAttendeeStatus() == 4) {
            //如果是暂定状态，就加一个文案的前缀。
            return StringUtils.concatPair(ResourceHelper.getString(StringRes.dt_calendar_event_response_tentative_status_prefix), getEventTitle(eventInstance));
        }


        // 默认输出日程标题
        return getEventTitle(eventInstance);
    }

    /**
     * True only for status 4 with a non-empty organizer that MailCalendarInterface does not treat
     * as internal to the owner account. Unlike isExternalEvent, it skips the parent calendar id
     * and self-organizer checks.
     */
    public static boolean isTentativeExternal(EventInstanceObject object) {
        if (object == null) {
            return false;
        }

        if (object.getSelfAttendeeStatus() != 4) {
            return false;
        }

        if (TextUtils.isEmpty(object.getOrganizer())) {
            return false;
        }

        return !MailCalendarInterface.getInstance().isInternalAccount(object.getOwerAccount(), object.getOrganizer());
    }

    /**
     * 判断会议是否处于待响应状态。
     */
    public static boolean isUnresponded(@Nullable EventInstanceObject eventInstance) {
        if (eventInstance == null) {
            return false;
        }
        if (eventInstance.getSelfAttendeeStatus() != 0) {
            return false;
        }
        // An event whose end equals the current millisecond already counts as over.
        if (DisplayUtils2.currentTimeMillis() >= eventInstance.getEndMillis()) {
            return false;
        }
        if(isExternalEvent(eventInstance)){
            return true;
        }

        return false;
    }

    public static boolean isExternalEvent(@Nullable EventInstanceObject eventInstance) {
        if (eventInstance == null) {
            return false;
        }
        // Any positive parent calendar id marks the event as not external.
        if (eventInstance.getParentCalendarId() > 0) {
            return false;
        }
        // 组织者是自己
        if (TextUtils.equals(eventInstance.getOrganizer(), eventInstance.getOwerAccount())) {
            return false;
        }
        // With the organizer different from the owner, the event is external only when the mail
        // interface does not report the organizer as internal to the owner's account.
        if (MailCalendarInterface.getInstance().isInternalAccount(eventInstance.getOwerAccount(), eventInstance.getOrganizer())) {
            return false;
        }
        // 其余做外部会议
        return true;
    }
}
