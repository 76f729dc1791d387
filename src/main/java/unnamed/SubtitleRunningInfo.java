package unnamed;

import java.util.List;

/** A pushed update of a live's running AI subtitles: its languages, task status, a toast, and how long the audience may wait before asking for them. */
public class SubtitleRunningInfo {
    public String sourceLan;
    public List<String> targetLans;
    public int taskStatus;
    public String toastText;
    public long delayMaxDuration;
}
