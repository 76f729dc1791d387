/*
 * Requests badge and card info from the CoopToolong2IService found through ServiceLocator and
 * delivers object lists to a caller's ApiEventListener. Each method returns early with a warning
 * when the listener is null. Otherwise it wraps the listener in a ListConvertCallback whose
 * convertDo maps the raw IDL list to object form through BadgeInfoConverter. Results arrive
 * asynchronously through that callback, not as return values.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppBadgeInfoObject;
import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppCardInfoObject;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppBadgeInfo;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppCardInfo;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.CoopToolong2IService;

import java.util.List;

public class BadgeInfoFetcher {

    public static void fetchBadgeInfo(ApiEventListener<List<AppBadgeInfoObject>> listener){
        // A null listener ends the call here, so no remote request is made.
        if (listener == null){
            ImLogger.warn("app_badge", "TooLong2PullRemote", "pullBadgeInfo return for null listener");
            return;
        }
        // The anonymous subclass supplies only the conversion; the listener itself goes to
        // ListConvertCallback's constructor.
        ListConvertCallback<List<AppBadgeInfo>, List<AppBadgeInfoObject>> apiCallBack = new ListConvertCallback<List<AppBadgeInfo>, List<AppBadgeInfoObject>>(listener) {
            @Override
            public List<AppBadgeInfoObject> convertDo(List<AppBadgeInfo> appBadgeInfoList) {
                return BadgeInfoConverter.convertBadgeInfos(appBadgeInfoList);
            }
        };
        // The request is fired with the callback and the method returns without waiting for a
        // result.
        ServiceLocator.getService(CoopToolong2IService.class).pullBadgeInfo(apiCallBack);
    }

    public static void fetchCardInfo(ApiEventListener<List<AppCardInfoObject>> listener){
        if (listener == null){
            ImLogger.warn("app_badge", "TooLong2PullRemote", "pullCardInfo return for null listener");
            return;
        }
        ListConvertCallback<List<AppCardInfo>, List<AppCardInfoObject>> apiCallBack = new ListConvertCallback<List<AppCardInfo>, List<AppCardInfoObject>>(listener) {
            @Override
            public List<AppCardInfoObject> convertDo(List<AppCardInfo> appCardInfoList) {
                return BadgeInfoConverter.convertCardInfos(appCardInfoList);
            }
        };
        // Same flow as fetchBadgeInfo, but for card info through convertCardInfos.
        ServiceLocator.getService(CoopToolong2IService.class).pullCardInfo(apiCallBack);
    }

}
