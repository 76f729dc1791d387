package unnamed

import com.alibaba.android.mozisdk.conf.ConfMember
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.teleconf.moban.interfaces.IUpdateParam

/** Updates a member tile's status item with the member it stands for, in its session. */
class StatusUpdateParam(val session: IConfSession?, val member: ConfMember?) : IUpdateParam
