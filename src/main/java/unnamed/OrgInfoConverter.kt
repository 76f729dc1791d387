package unnamed

import android.content.Context
import com.alibaba.alimei.db.model.CMailUserOrgInfoModel
import com.alibaba.alimei.idl.model.CMailUserOrgInfosResp

/** The server's organisations as stored org-info models, stamped with the time they were fetched. */
class OrgInfoConverter {
    companion object {
        fun toUserOrgInfoModels(context: Context?, infos: List<CMailUserOrgInfosResp.OrgInfo>?): List<CMailUserOrgInfoModel> {
            val now = System.currentTimeMillis()
            return infos.orEmpty().filter { it.orgId != null }.map {
                CMailUserOrgInfoModel().apply {
                    orgId = it.orgId!!
                    orgName = it.orgName
                    lastSyncTime = now
                }
            }
        }
    }
}
