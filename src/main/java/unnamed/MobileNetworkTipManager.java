/*
 * Holds, in one process-wide instance, a flag the positive button sets and the last dialog built;
 * callers read isMobilePlayAllowed and isTipShowing before deciding to call showTipDialog, which
 * checks neither.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks once per process before a video plays on mobile data: confirming allows mobile playback
 * from then on; only one tip shows at a time.
 */
public final class MobileNetworkTipManager {
    private static final MobileNetworkTipManager INSTANCE = new MobileNetworkTipManager();
    /**
     * Kept only in memory and never cleared by this class, so it lasts until the process ends.
     */
    private boolean mobilePlayAllowed;
    private AlertDialog tip;

    public static MobileNetworkTipManager getInstance() {
        return INSTANCE;
    }

    public boolean isMobilePlayAllowed() {
        return mobilePlayAllowed;
    }

    public boolean isTipShowing() {
        // Null until the first showTipDialog call; a dismissed dialog stays referenced but reports
        // not showing.
        return tip != null && tip.isShowing();
    }

    public void showTipDialog(Activity activity, final DialogInterface.OnClickListener onPlay,
                              DialogInterface.OnClickListener onCancel) {
        tip = new AlertDialog.Builder(activity)
                .setMessage(R.string.recruit_mobile_network_tip)
                .setPositiveButton(R.string.recruit_mobile_network_play, (dialog, which) -> {
                    // Set before the caller's listener runs, so that listener already sees
                    // playback allowed.
                    mobilePlayAllowed = true;
                    if (onPlay != null) {
                        onPlay.onClick(dialog, which);
                    }
                })
                .setNegativeButton(R.string.cancel, onCancel)
                .show();
    }
}
