package com.alibaba.android.dingtalk.live.idl.models.chapter;

import java.io.Serializable;

/** A live's marquee as the live server takes it in a config change. */
public class UpdateLiveMarqueeConfigModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public Boolean enableMarquee;
    public String marqueeText;
    public Integer marqueeFrequencySec;
    public Float marqueeFontTransparency;
    public Boolean enableCopyright;
    public String copyrightText;
    public Integer copyrightFrequencySec;
}
