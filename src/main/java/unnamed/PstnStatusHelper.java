package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a member's phone-line (PSTN) audio state: the phone icon, with a muted overlay while the
 * member's microphone is closed.
 */
public final class PstnStatusHelper {

    private PstnStatusHelper() {
    }

    public static void updateIcons(TextView icon, TextView overlayIcon, boolean micOpen) {
        icon.setSelected(micOpen);
        overlayIcon.setVisibility(micOpen ? View.GONE : View.VISIBLE);
    }
}
