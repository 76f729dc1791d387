package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;

import java.util.ArrayList;

/** Copies and compares of the live's watch settings, so an edit can be told from the original. */
public final class LiveModelUtils {
    private LiveModelUtils() {
    }

    /** A copy of the view scope with lists of its own; null for null. */
    public static ViewScopeInfoObject toViewScopeInfo(ViewScopeInfoObject source) {
        if (source == null) {
            return null;
        }
        ViewScopeInfoObject copy = new ViewScopeInfoObject();
        copy.userList = source.userList == null ? null : new ArrayList<>(source.userList);
        copy.deptList = source.deptList == null ? null : new ArrayList<>(source.deptList);
        return copy;
    }

    public static AuthPasswordObject copyAuthPassword(AuthPasswordObject source) {
        if (source == null) {
            return null;
        }
        AuthPasswordObject copy = new AuthPasswordObject();
        copy.enable = source.enable;
        copy.password = source.password;
        return copy;
    }

    /** Whether the password was switched on or off or changed. */
    public static boolean isAuthPasswordChanged(AuthPasswordObject before, AuthPasswordObject after) {
        if (before == null || after == null) {
            return before != after;
        }
        return before.enable != after.enable || !TextUtils.equals(before.password, after.password);
    }
}
