/*
 * Maps the server's badge and card lists into the app's model objects, one new object per non-null
 * entry, in input order. Both methods return a new list, empty for null input, so callers need no
 * null check.
 */
package unnamed;

import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppBadgeInfoObject;
import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppCardInfoObject;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppBadgeInfo;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppCardInfo;

import java.util.ArrayList;
import java.util.List;

/** Turns the server's badge and card models into the app's objects; null entries are dropped, absent numbers are 0. */
public final class BadgeInfoConverter {
    private BadgeInfoConverter() {
    }

    public static List<AppBadgeInfoObject> convertBadgeInfos(List<AppBadgeInfo> infos) {
        List<AppBadgeInfoObject> out = new ArrayList<>();
        if (infos == null) {
            return out;
        }
        for (AppBadgeInfo info : infos) {
            // Null entries are skipped, so the output can be shorter than the input: three entries
            // with one null give two objects.
            if (info == null) {
                continue;
            }
            AppBadgeInfoObject o = new AppBadgeInfoObject();
            // The server fields are boxed and may be absent; unboxing null would throw, so an
            // absent id or count becomes 0.
            o.appId = info.appId == null ? 0 : info.appId;
            o.orgId = info.orgId == null ? 0 : info.orgId;
            o.count = info.count == null ? 0 : info.count;
            out.add(o);
        }
        return out;
    }

    public static List<AppCardInfoObject> convertCardInfos(List<AppCardInfo> infos) {
        List<AppCardInfoObject> out = new ArrayList<>();
        if (infos == null) {
            return out;
        }
        for (AppCardInfo info : infos) {
            if (info == null) {
                continue;
            }
            AppCardInfoObject o = new AppCardInfoObject();
            o.appId = info.appId == null ? 0 : info.appId;
            o.orgId = info.orgId == null ? 0 : info.orgId;
            // Unlike the numeric fields, content passes through unchanged, null included.
            o.content = info.content;
            out.add(o);
        }
        return out;
    }
}
