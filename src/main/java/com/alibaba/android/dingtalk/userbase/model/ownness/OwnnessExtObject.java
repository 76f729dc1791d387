package com.alibaba.android.dingtalk.userbase.model.ownness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How long a working status lasts: the chosen duration, the durations offered, or a custom end
 * time.
 */
public class OwnnessExtObject implements Serializable, Cloneable {
    public long duration;
    public List<Long> durationConfig;
    public long customEndTime;

    @Override
    public OwnnessExtObject clone() {
        try {
            OwnnessExtObject o = (OwnnessExtObject) super.clone();
            o.durationConfig = durationConfig == null ? null : new ArrayList<>(durationConfig);
            return o;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
