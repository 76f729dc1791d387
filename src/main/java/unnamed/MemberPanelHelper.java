/*
 * Shows a plain AlertDialog for one conference member: the title is the member's name, and the
 * message holds their mic and camera state on two lines.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * The member panel a host opens from a member's row: who the member is and their mic and camera.
 */
public final class MemberPanelHelper {

    /** Where the panel was opened from. */
    public static class PanelOptions {
        public String sourceSpm;
        public boolean fromMemberList;
        public Point touchPoint;

        /**
         * Each setter returns this, so options chain as new
         * PanelOptions().setSourceSpm(spm).setFromMemberList(true).
         */
        public PanelOptions setSourceSpm(String sourceSpm) {
            this.sourceSpm = sourceSpm;
            return this;
        }

        public PanelOptions setFromMemberList(boolean fromMemberList) {
            this.fromMemberList = fromMemberList;
            return this;
        }

        public PanelOptions setTouchPoint(Point touchPoint) {
            this.touchPoint = touchPoint;
            return this;
        }
    }

    private MemberPanelHelper() {
    }

    public static AlertDialog showMemberPanel(Context context, FragmentManager manager, IConfSession session,
                                              ConfMember member, PanelOptions options) {
        // A blank nickname falls back to the uid, so the title is never empty for a member with a
        // uid.
        String name = TextHelper.isBlank(member.getAgent().userNick) ? member.getUid() : member.getAgent().userNick;
        // Each line is chosen by the member's state at the moment the panel opens and is not
        // updated afterwards.
        String states = TextHelper.concat(
                context.getString(member.isMicOpen() ? ConfStrings.conf_mic_on : ConfStrings.conf_mic_off), "\n",
                context.getString(member.isCameraOpen() ? ConfStrings.conf_camera_on : ConfStrings.conf_camera_off));
        // show() returns the dialog already on screen, so the caller can dismiss it later.
        return new AlertDialog.Builder(context).setTitle(name).setMessage(states).show();
    }
}
