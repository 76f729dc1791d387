/*
 * Shows a chat-session header banner with a tip icon and a guide title, and reacts to taps on it.
 * bindViews fills the two text views from the inherited rootView and registers this object as
 * click listener on both the close area and the whole root, so it must run before any tap can
 * arrive. onClick logs which control was hit and opens the guide web page for any tap outside the
 * close area. It then removes this header through the inherited sessionHeaderManager when one is
 * set, and finally stores a clicked flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.session.header.ISessionHeaderManager;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class AutoLaunchGuideHeader extends BaseSessionHeader implements View.OnClickListener {
    /**
     * Each method first asks AndroidInstantRuntime.support whether a replacement is registered for
     * its key; if so, the call goes to ipc$dispatch with this and the arguments, and the body
     * below is skipped.
     */
    private static transient IpChange $ipChange;

    public TextView iconView;
    public TextView titleView;

    @Override
    public void bindViews() {
        if (AndroidInstantRuntime.support($ipChange, "-709130816")) {
            $ipChange.ipc$dispatch("-709130816", new Object[]{this});
            return;
        }
        iconView = rootView.findViewById(ChatViewIds.tv_icon);
        iconView.setText(StringRes4.icon_tishi);
        iconView.setTextColor(context.getResources().getColor(ColorRes2.ui_common_blue1_color));
        titleView = rootView.findViewById(ChatViewIds.tv_title);
        titleView.setText(StringRes4.dt_session_header_xpn_guide);
        rootView.findViewById(ChatViewIds.layout_close).setOnClickListener(this);
        rootView.setOnClickListener(this);
    }

    public final void openGuidePage() {
        if (AndroidInstantRuntime.support($ipChange, "-1665567320")) {
            $ipChange.ipc$dispatch("-1665567320", new Object[]{this});
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://page.workspace.example/wow/z/workspace/super/ddguide-home");
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(context, bundle);
    }

    @Override
    public void onClick(View v) {
        if (AndroidInstantRuntime.support($ipChange, "-1554579907")) {
            $ipChange.ipc$dispatch("-1554579907", new Object[]{this, v});
            return;
        }
        // Only the close area is matched by id; a tap on the root view or on any other view takes
        // the else branch and opens the guide.
        if (v.getId() == ChatViewIds.layout_close) {
            CallbackFactory.getInstance().ctrlClicked("dt_session_header_auto_launch_guide_close");
        } else {
            CallbackFactory.getInstance().ctrlClicked("dt_session_header_auto_launch_guide_click");
            openGuidePage();
        }
        ISessionHeaderManager mgr = this.sessionHeaderManager;
        if (mgr != null) {
            mgr.removeHeaderView(HeaderType.AUTO_LAUNCH_GUIDE);
        }
        // Runs on both branches and even when no manager is set, so the guide counts as handled
        // whether it was dismissed or opened.
        markGuideClicked();
    }

    @Override
    public HeaderType getHeaderType() {
        if (AndroidInstantRuntime.support($ipChange, "-108198956")) {
            return (HeaderType) $ipChange.ipc$dispatch("-108198956", new Object[]{this});
        }
        return HeaderType.AUTO_LAUNCH_GUIDE;
    }

    @Override
    public void onHidden() {
        if (AndroidInstantRuntime.support($ipChange, "362899294")) {
            $ipChange.ipc$dispatch("362899294", new Object[]{this});
        }
    }

    public final void markGuideClicked() {
        if (AndroidInstantRuntime.support($ipChange, "1942017730")) {
            $ipChange.ipc$dispatch("1942017730", new Object[]{this});
            return;
        }
        KeyValueStore.putBoolean("pref_key_auto_launch_session_guide_clicked", true);
    }
}
