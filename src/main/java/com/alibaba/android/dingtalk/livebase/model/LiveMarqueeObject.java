package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * The marquee a live shows over its video: the moving watermark text (frequency in seconds, font transparency) and the copyright line.
 */
public class LiveMarqueeObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enableMarquee;
    public String marqueeText;
    public int marqueeFrequencySec;
    public float marqueeFontTransparency;
    public boolean enableCopyright;
    public String copyrightText;
    public int copyrightFrequencySec;
}
