package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboDXComponent;
import com.alibaba.android.dingtalk.wave.card.durbo.IDurboComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Durbo components' templates, one per component name, and the making of components. */
public final class DurboComponentManager {
    private static final DurboComponentManager INSTANCE = new DurboComponentManager();
    private final Map<String, DurboTemplateInfo> templates = new ConcurrentHashMap<>();

    private DurboComponentManager() {
    }

    public static DurboComponentManager getInstance() {
        return INSTANCE;
    }

    /** The template of the named component; null for no name. */
    public DurboTemplateInfo getTemplateInfo(String name) {
        if (name == null) {
            return null;
        }
        DurboTemplateInfo info = templates.get(name);
        if (info == null) {
            info = new DurboTemplateInfo(name);
            templates.put(name, info);
        }
        return info;
    }

    public IDurboComponent createComponent(Context context) {
        return new DurboDXComponent(context);
    }
}
