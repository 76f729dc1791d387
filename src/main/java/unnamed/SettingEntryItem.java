package unnamed;

import com.alibaba.android.knockRelief.setting.KnockReliefSettingView;

/** An entry of the knock-relief settings panel: its kind, its words, and its icon when on and off. */
public class SettingEntryItem {
    private final KnockReliefSettingView.SettingEntryType type;
    public final int textRes;
    public final int enabledIconRes;
    public final int disabledIconRes;
    private boolean enabled = true;

    public SettingEntryItem(KnockReliefSettingView.SettingEntryType type, int textRes, int enabledIconRes, int disabledIconRes) {
        this.type = type;
        this.textRes = textRes;
        this.enabledIconRes = enabledIconRes;
        this.disabledIconRes = disabledIconRes;
    }

    public KnockReliefSettingView.SettingEntryType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
