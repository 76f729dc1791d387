package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/** The pages the calendar home opens: event creation, flash meetings and web pages. */
public final class CalendarNavigator {
    private CalendarNavigator() {
    }

    /** Opens the event creation page at a day; false when no declared screen takes it. */
    public static boolean toCreateCalendar(Context context, CalendarBean bean) {
        return context != null && bean != null
                && ActionTracker2.from(context).to("dingtalk://dingtalkclient/page/calendar_create?start=" + bean.getTimeInMillis());
    }

    /** Opens the flash meeting creation page at a day; false when no declared screen takes it. */
    public static boolean toCreateFlashMeeting(Context context, CalendarBean bean) {
        return context != null && bean != null
                && ActionTracker2.from(context).to("dingtalk://dingtalkclient/page/flash_meeting_create?start=" + bean.getTimeInMillis());
    }

    public static boolean openUrl(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(context, bundle);
    }
}
