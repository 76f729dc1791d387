package unnamed;

import com.alibaba.android.dingtalk.diagnosis.plugin.core.stability.StabilityKind;

/** A stability record of the diagnosis; each kind of record says its kind. */
public abstract class StabilityInfo {
    public abstract StabilityKind getKind();
}
