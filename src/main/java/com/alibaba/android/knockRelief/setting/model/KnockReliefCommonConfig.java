package com.alibaba.android.knockRelief.setting.model;

/**
 * The user's knock-relief settings: the floating ball, its sound and vibration (on until turned
 * off), the ranking (off until turned on) and the user's own pop text (none: the praise words).
 */
public class KnockReliefCommonConfig {
    private boolean enableFloatingBall = true;
    private boolean enableSoundEffects = true;
    private boolean enableVibrate = true;
    private boolean enableRank;
    private String customText;

    public boolean isEnableFloatingBall() {
        return enableFloatingBall;
    }

    public void setEnableFloatingBall(boolean enableFloatingBall) {
        this.enableFloatingBall = enableFloatingBall;
    }

    public boolean isEnableSoundEffects() {
        return enableSoundEffects;
    }

    public void setEnableSoundEffects(boolean enableSoundEffects) {
        this.enableSoundEffects = enableSoundEffects;
    }

    public boolean isEnableVibrate() {
        return enableVibrate;
    }

    public void setEnableVibrate(boolean enableVibrate) {
        this.enableVibrate = enableVibrate;
    }

    public boolean isEnableRank() {
        return enableRank;
    }

    public void setEnableRank(boolean enableRank) {
        this.enableRank = enableRank;
    }

    public String getCustomText() {
        return customText;
    }
}
