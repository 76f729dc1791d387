/*
 * Holds a notice name, a map of extra values and a map of named integer counts. The setters return
 * the same instance so calls chain, as in new NoticeParams().setName(n).setCounts(c). Each
 * accessor first offers the call to the instant-runtime hook and runs its own body only when the
 * hook does not support the key.
 */
package unnamed;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;

public class NoticeParams {

    private static transient IpChange $ipChange;

    public String name;
    /**
     * The fields are public and the setters store the given reference without copying, so later
     * edits to a passed map show through the getters.
     */
    public Map<String, Object> extras;
    public HashMap<String, Integer> counts;

    public HashMap<String, Integer> getCounts() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1358241239")) {
            return (HashMap) change.ipc$dispatch("-1358241239", new Object[]{this});
        }
        return this.counts;
    }

    public Map<String, Object> getExtras() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1730668196")) {
            return (Map) change.ipc$dispatch("1730668196", new Object[]{this});
        }
        return this.extras;
    }

    public String getName() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2003499703")) {
            return (String) change.ipc$dispatch("2003499703", new Object[]{this});
        }
        return this.name;
    }

    public NoticeParams setCounts(HashMap<String, Integer> counts) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1547659698")) {
            return (NoticeParams) change.ipc$dispatch("-1547659698", new Object[]{this, counts});
        }
        // Null is stored as given, and getCounts then returns null.
        this.counts = counts;
        return this;
    }

    public NoticeParams setExtras(Map<String, Object> extras) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-524776081")) {
            return (NoticeParams) change.ipc$dispatch("-524776081", new Object[]{this, extras});
        }
        // There is no merge with earlier extras; the whole map is replaced.
        this.extras = extras;
        return this;
    }

    public NoticeParams setName(String name) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "574245556")) {
            return (NoticeParams) change.ipc$dispatch("574245556", new Object[]{this, name});
        }
        this.name = name;
        return this;
    }
}
