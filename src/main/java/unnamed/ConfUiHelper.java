package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * Shared pieces of the conference pages' views.
 */
public final class ConfUiHelper {

    private ConfUiHelper() {
    }

    /** The phone icon of a member who takes part by phone; its corner mark shows a closed mic. */
    public static void updateCallMeIcon(TextView icon, TextView corner, boolean micOpen) {
        icon.setText(ConfStrings.conf_call_me_icon);
        corner.setVisibility(micOpen ? View.GONE : View.VISIBLE);
    }

    /** Tells the user why a call failed. */
    public static void showError(IConfSession session, ApiError error) {
        ConfToastManager.getInstance().commonStringNotify(error == null ? null : error.getMessage());
    }
}
