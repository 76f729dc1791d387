/*
 * A single shared instance that asks the plugin framework again on each call, so headers
 * registered later appear the next time.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionHeader;

import java.util.ArrayList;
import java.util.List;

/** The session list's plugin headers: the EpSessionHeader plugins of the plugin framework. */
public final class SessionHeaderRegistry {
    private static final SessionHeaderRegistry INSTANCE = new SessionHeaderRegistry();

    public static SessionHeaderRegistry getInstance() {
        return INSTANCE;
    }

    public List<EpSessionHeader> getHeaders() {
        // Copied into a new ArrayList, so callers can change the returned list without touching
        // the framework's own collection.
        return new ArrayList<>(PluginFramework.getInstance().getPlugins(EpSessionHeader.class));
    }
}
