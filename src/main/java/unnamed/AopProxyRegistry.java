/*
 * Holds two lists of security proxies in one shared instance. Writers replace each list whole
 * through its setter, and readers take the current field. Both lists are empty until set.
 */
package unnamed;

import com.alibaba.android.dingtalk.secaop.base.IAopProxyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The security hooks in force: the proxy lists that the last DingtalkSecAop built hands in. */
public final class AopProxyRegistry {
    private static final AopProxyRegistry INSTANCE = new AopProxyRegistry();

    /**
     * volatile so a thread reading the field sees the latest list swapped in by a setter, never
     * one half-built.
     */
    public volatile List<IAopProxyUtil> proxies = Collections.emptyList();
    public volatile List<IAopProxyUtil> extraProxies = Collections.emptyList();

    private AopProxyRegistry() {
    }

    public static AopProxyRegistry getInstance() {
        return INSTANCE;
    }

    public void setProxies(List<IAopProxyUtil> list) {
        // Copying first means later changes to the caller's list do not show here, and the
        // unmodifiable wrapper stops readers from changing it. A null list throws from the
        // ArrayList constructor.
        proxies = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public void setExtraProxies(List<IAopProxyUtil> list) {
        extraProxies = Collections.unmodifiableList(new ArrayList<>(list));
    }
}
