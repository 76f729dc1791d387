/*
 * An immutable holder for the isolated-plugin switch and the four collaborators passed to its
 * constructor; the getters hand back exactly what was passed. getResourceUrl is static and
 * separate, and reads the config service on every call instead of storing the value.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download.IPluginIsolateBizDownloader;
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download.IPluginIsolateDownloader;
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.permission.IPIPermissionService;

/**
 * How isolated plugins run: whether they are on, and the downloaders and permission service the
 * host hands in (PluginIsolateRegistry.updateConfig takes them). Where their script is served: the
 * "lightapp" config's "plugin_isolate_resource_url".
 */
public final class PluginIsolateConfig {
    /**
     * Final fields, each set once in the constructor. Nulls are not rejected, so any getter may
     * return null if the host passed one.
     */
    private final boolean enabled;
    private final IPluginIsolateDownloader downloader;
    /**
     * A second downloader the host may supply besides the main one; this class does not choose
     * between them.
     */
    private final IPluginIsolateDownloader fallbackDownloader;
    private final IPIPermissionService permissionService;
    private final IPluginIsolateBizDownloader bizDownloader;

    public PluginIsolateConfig(boolean enabled, IPluginIsolateDownloader downloader, IPluginIsolateDownloader fallbackDownloader,
                               IPIPermissionService permissionService, IPluginIsolateBizDownloader bizDownloader) {
        this.enabled = enabled;
        this.downloader = downloader;
        this.fallbackDownloader = fallbackDownloader;
        this.permissionService = permissionService;
        this.bizDownloader = bizDownloader;
    }

    public static String getResourceUrl() {
        // Not cached: each call asks the config again, so a changed value shows on the next call.
        return GaeaConfigInterface.getInstance().getConfigValue("lightapp", "plugin_isolate_resource_url", null);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IPluginIsolateDownloader getDownloader() {
        return downloader;
    }

    public IPluginIsolateDownloader getFallbackDownloader() {
        return fallbackDownloader;
    }

    public IPIPermissionService getPermissionService() {
        return permissionService;
    }

    public IPluginIsolateBizDownloader getBizDownloader() {
        return bizDownloader;
    }
}
