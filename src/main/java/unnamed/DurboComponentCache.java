package unnamed;

import com.alibaba.android.dingtalk.wave.card.durbo.IDurboComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Components of cards taken off the screen, kept by template so that the next node of the same
 * template reuses one instead of making a new one.
 */
public class DurboComponentCache {
    private final Map<TemplateInfo, List<IDurboComponent>> cache = new HashMap<>();

    /** A kept component of the template, taken out of the cache; null when none is kept. */
    public synchronized IDurboComponent obtainComponent(TemplateInfo info) {
        List<IDurboComponent> list = cache.get(info);
        return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    /** Keeps the component for the template; false (not kept) without either. */
    public synchronized boolean recycle(TemplateInfo info, IDurboComponent component) {
        if (info == null || component == null) {
            return false;
        }
        List<IDurboComponent> list = cache.get(info);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(info, list);
        }
        list.add(component);
        return true;
    }
}
