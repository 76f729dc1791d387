package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A live's H.266 play URLs per resolution (there is none for 1080p).
 */
public class ResolutionUrlCommonObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String liveUrl720;
    public String liveUrl360;
    public String liveUrl180;
}
