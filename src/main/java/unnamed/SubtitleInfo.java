package unnamed;

/**
 * The anchor's AI subtitle offer: its status (2: may be started, 1: set up first), the tip's
 * text and action, and the settings to open.
 */
public class SubtitleInfo {
    public int status;
    public String tipContent;
    public String tipActionText;
    public com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject settingData;
}
