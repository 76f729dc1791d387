package unnamed;

import android.content.Context;

/** The app as reports see it: its context and the tag its reports go under ("app_report", this build's name). */
public final class AppInfo {
    private AppInfo() {
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static String getReportTag() {
        return "app_report";
    }
}
