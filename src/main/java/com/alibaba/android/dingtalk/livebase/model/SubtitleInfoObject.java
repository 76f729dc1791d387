package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;
import java.util.List;

/**
 * A live's subtitles: whether they are on, whether AI subtitles are used (their task status, pull URL and URL set), the spoken and translated languages, and the languages the audience may pick.
 */
public class SubtitleInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enableSubtitle;
    public boolean useAISubtitle;
    public int aiSubtitleTaskStatus;
    public String aiSubtitlePullUrl;
    public ResolutionUrlObject resolutionUrlObject;
    public String sourceLan;
    public List<String> targetLans;
    public List<SubtitleLanObject> subtitleLanList;
    public List<String> defaultTargetLansForAudience;
}
