package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A live's play URLs per resolution, the one to start with, the H.266 set if any, and why 1080p is unavailable when it is.
 */
public class ResolutionUrlObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String liveUrl1080;
    public String liveUrl720;
    public String liveUrl360;
    public String liveUrl180;
    public String defaultResolution;
    public String unsupported1080Reason;
    public ResolutionUrlCommonObject resolution266Url;

    @Override
    public String toString() {
        return "ResolutionUrlObject{liveUrl1080=" + liveUrl1080 + ", liveUrl720=" + liveUrl720
                + ", liveUrl360=" + liveUrl360 + ", liveUrl180=" + liveUrl180
                + ", defaultResolution=" + defaultResolution
                + ", unsupported1080Reason=" + unsupported1080Reason
                + ", hasH266=" + (resolution266Url != null) + "}";
    }
}
