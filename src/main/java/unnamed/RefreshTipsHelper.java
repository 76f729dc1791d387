package unnamed;

import com.alibaba.android.dingtalkim.session.SessionFragmentImplV7;

/** The session home's pull-to-refresh tips: the header panel fades in as the pull grows (scale 0 to 1). */
public final class RefreshTipsHelper {
    private RefreshTipsHelper() {
    }

    public static void updateTips(SessionFragmentImplV7 fragment, float scale) {
        if (fragment.headerPanel != null) {
            fragment.headerPanel.setAlpha(Math.max(0f, Math.min(1f, scale)));
        }
    }
}
