package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

import java.util.ArrayList;
import java.util.List;

/** Builds and picks a live's clarity list. */
public final class UrlInfoUtils {
    private UrlInfoUtils() {
    }

    /** The play object carries no addresses, so the list starts empty until the live detail fills it. */
    public static List<LiveUrlInfo> buildFromPlayObject(LivePlayObject playObject) {
        return new ArrayList<>();
    }

    /** The first clarity of the list (the highest one offered), or null for none. */
    public static LiveUrlInfo getDefaultUrlInfo(List<LiveUrlInfo> urlInfos) {
        return urlInfos == null || urlInfos.isEmpty() ? null : urlInfos.get(0);
    }
}
