/*
 * Copies the group bill id and creator union id out of a CreateOpenGroupBillResultModel into a
 * plain holder, with a hook that sends the factory call to an IpChange replacement when one is
 * supported.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.aliaba.android.dingtalk.redpackets.base.models.groupbill.idl.CreateOpenGroupBillResultModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Wrapper POJO for IDL CreateOpenGroupBillResultModel, representing a created group bill.
 *
 * @see CreateOpenGroupBillResultModel
 */
public final class GroupBillInfo {
    private static transient IpChange $ipChange;

    public String groupBillId;
    public String creatorUnionId;

    @Nullable
    public static GroupBillInfo fromModel(@Nullable CreateOpenGroupBillResultModel resultModel) {
        IpChange ipChange = $ipChange;
        // When a replacement is registered for this id, its result is returned instead of running
        // the copy below.
        if (AndroidInstantRuntime.support(ipChange, "-1231774834")) {
            return (GroupBillInfo) ipChange.ipc$dispatch("-1231774834", new Object[]{resultModel});
        }
        // A null model yields null rather than an empty holder.
        if (resultModel == null) return null;
        GroupBillInfo groupBillInfo = new GroupBillInfo();
        groupBillInfo.groupBillId = resultModel.groupBillId;
        groupBillInfo.creatorUnionId = resultModel.creatorUnionId;
        return groupBillInfo;
    }

}
