package com.alibaba.android.dingtalk.ads.base;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The ads module (plugin "module_ads"): ad positions (red dots, banners) by key, whose data the ads
 * service delivers to the registered listeners. This class keeps the registrations and what the
 * user has seen (clicked or hidden positions); where the build has no ads service, no data arrives,
 * so the positions stay as their screens start them.
 */
@RegisterPlugin("module_ads")
public class AdsInterface extends BaseModuleInterface {
    private final Map<String, AdsListener<?>> listeners = new HashMap<>();
    private final Set<String> hidden = new HashSet<>();
    private final Map<String, Integer> clicks = new HashMap<>();

    public AdsInterface() {
    }

    public AdsInterface(boolean mock) {
        super(mock);
    }

    public static AdsInterface getInterfaceImpl() {
        return ModuleManager.getInstance().getModule(AdsInterface.class);
    }

    public synchronized void register(String key, AdsListener<?> listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    /** Counts a click on the position. */
    public synchronized void clickStatistics(String key) {
        Integer count = clicks.get(key);
        clicks.put(key, count == null ? 1 : count + 1);
    }

    /** The user has dismissed (or brought back) the position. */
    public synchronized void setWidgetHiden(String key, boolean hide) {
        if (hide) {
            hidden.add(key);
        } else {
            hidden.remove(key);
        }
    }
}
