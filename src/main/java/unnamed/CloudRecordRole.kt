package unnamed

import com.alibaba.android.mozisdk.conf.IConfSession

/** Whether the own user records this conference in the cloud: a host, where recording is offered. */
fun IConfSession?.isAsCloudRecorderRole(): Boolean =
    this != null && getSelf()?.isHost(true) == true && CloudRecordUtils.isCloudRecordEnabled(this)
