package unnamed;

import android.view.View;

/**
 * What the live intro dialog shows: title, anchor, intro, the watch range, and the org's rights
 * (edition, longest live in minutes, link-mic seats, linked groups) with their labels.
 */
public class LiveIntroModel {
    public String titleText;
    public String introduction;
    public boolean landscape;
    public boolean showIntro;
    public String anchorText;
    public String introText;
    public String watchAuthText;
    public String orgUuid;
    public String edition;
    /** 0: the edition can be upgraded. */
    public int upgradeType;
    public Integer durationInfo;
    public String durationLabel;
    public String watchCountLabel;
    public Integer linkInfo;
    public String linkLabel;
    public Integer groupLimit;
    public String groupLabel;
    public boolean compactMode;
    public boolean hideActions;
    public View topView;

    public String getEditionText() {
        return edition == null ? "" : edition;
    }

    public String getDurationText() {
        return String.valueOf(durationInfo);
    }

    public String getLinkCountText() {
        return String.valueOf(linkInfo);
    }
}
