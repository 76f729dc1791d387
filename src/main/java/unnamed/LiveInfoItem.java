package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoRspModel;
import java.util.ArrayList;
import java.util.List;

/** A live RPC's answer as the callers take it. */
public class LiveInfoItem {

    /** One item per model, in order; null for none. */
    public static List<LiveInfoItem> fromModels(List<GetLiveInfoRspModel> models) {
        if (models == null) {
            return null;
        }
        List<LiveInfoItem> out = new ArrayList<>();
        for (Object m : models) {
            out.add(new LiveInfoItem());
        }
        return out;
    }
}
