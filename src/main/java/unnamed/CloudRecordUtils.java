package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.record.RecordService;

/**
 * Cloud recording of conferences: offered where the config store's "teleconf" switch
 * "is_cloud_record_enabled" is on (off by default) and, in a conference, where it records.
 */
public final class CloudRecordUtils {

    private CloudRecordUtils() {
    }

    /** session: the conference, or null outside one. */
    public static boolean isCloudRecordEnabled(IConfSession session) {
        return GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "is_cloud_record_enabled", false)
                && (session == null || session.getAPI(RecordService.class) != null);
    }
}
