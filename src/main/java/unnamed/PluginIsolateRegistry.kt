/*
 * Holds process-wide plugin isolation settings in public fields that other code reads or sets
 * directly; updateConfig copies them in from a config object.
 */
package unnamed

import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download.IPluginIsolateBizDownloader
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download.IPluginIsolateDownloader
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.permission.IPIPermissionService

object PluginIsolateRegistry {
    var enabled = false
    var downloader: IPluginIsolateDownloader? = null
    var fallbackDownloader: IPluginIsolateDownloader? = null
    var permissionService: IPIPermissionService? = null
    var bizDownloader: IPluginIsolateBizDownloader? = null

    /**
     * A null config changes nothing. enabled is always overwritten, but each service is replaced
     * only when the config supplies a non-null one, so an earlier value survives a config that
     * leaves it out.
     */
    fun updateConfig(config: PluginIsolateConfig?) {
        config?.let {
            enabled = it.isEnabled()
            if (it.getFallbackDownloader() != null) {
                fallbackDownloader = config.getFallbackDownloader()
            }
            if (it.getDownloader() != null) {
                downloader = config.getDownloader()
            }
            if (it.getPermissionService() != null) {
                permissionService = config.getPermissionService()
            }
            if (it.getBizDownloader() != null) {
                bizDownloader = config.getBizDownloader()
            }
        }
    }
}
