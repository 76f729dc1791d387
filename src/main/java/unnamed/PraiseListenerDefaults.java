package unnamed;

import com.alibaba.android.dingtalk.live.business.PraiseManager;

import java.util.List;

/** What a like listener does with the like updates it has no use for: it logs them. */
public final class PraiseListenerDefaults {
    private PraiseListenerDefaults() {
    }

    public static void onPraiseIconUpdate(PraiseManager.IPraiseListener listener, String url) {
        AppLogger2.log("praise icon ", url);
    }

    public static void onPraiseLottieUpdate(PraiseManager.IPraiseListener listener, List list) {
        AppLogger2.log("praise lottie ", String.valueOf(list));
    }

    public static void onPraiseComboMsgUpdate(PraiseManager.IPraiseListener listener, PraiseComboMsg msg) {
        AppLogger2.log("praise combo ", String.valueOf(msg == null ? 0 : msg.count));
    }
}
