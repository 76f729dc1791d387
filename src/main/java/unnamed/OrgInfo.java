/*
 * Converts live-stream organization models into plain OrgInfo entries, using NumberUtils to turn
 * the model fields into long and boolean values.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.idl.models.OrgInfoModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

public class OrgInfo {
    private static transient IpChange $ipChange;

    public boolean mainOrg;

    public String logo;

    public boolean livePermission;

    /**
     * Filled only when the server-side live permission tip feature is on; otherwise it stays null.
     */
    public String noPermissionWarningText;

    public long orgId;

    public String orgName;

    public boolean virtualOrg;

    @NonNull
    public static List<OrgInfo> fromModels(List<OrgInfoModel> list) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-245262128")) {
            return (List) ipChange.ipc$dispatch("-245262128", new Object[]{list});
        }
        // Always returns a new list, which is empty for null or empty input.
        ArrayList arrayList = new ArrayList();
        // The feature flag is read once per call, so every entry in one result is treated the same
        // way.
        boolean isServerNoStartLivePermissionTipEnabled = LiveGrayFeatures.isServerNoStartLivePermissionTipEnabled();
        if (!CollectionUtils.isEmpty(list)) {
            // Output keeps the input order, with one entry for each model.
            for (OrgInfoModel orgInfoModel : list) {
                OrgInfo orgInfo = new OrgInfo();
                orgInfo.orgId = NumberUtils.toLong(orgInfoModel.id);
                orgInfo.orgName = orgInfoModel.name;
                orgInfo.mainOrg = NumberUtils.toBoolean(orgInfoModel.isMainOrg);
                orgInfo.virtualOrg = NumberUtils.toBoolean(orgInfoModel.isVirtualOrg);
                orgInfo.logo = orgInfoModel.logo;
                orgInfo.livePermission = NumberUtils.toBoolean(orgInfoModel.hasLivePermission);
                if (isServerNoStartLivePermissionTipEnabled) {
                    orgInfo.noPermissionWarningText = orgInfoModel.noPermissionWarningText;
                }
                arrayList.add(orgInfo);
            }
        }
        return arrayList;
    }
}
