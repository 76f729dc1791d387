package unnamed

import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.doraemon.Doraemon

/**
 * Which conference debugging aids may be used.
 */
object ConfDebugConfig {

    /**
     * The conference dev tools are for debug builds only, and only while a conference session is
     * there to inspect.
     */
    @JvmStatic
    fun isDevToolsEnabled(session: IConfSession?): Boolean {
        return session != null && Doraemon.getRunningMode() == Doraemon.MODE_DEBUG
    }
}
