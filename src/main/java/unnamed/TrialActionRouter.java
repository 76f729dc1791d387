package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziActionInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziPurchaseGuideModel;
import com.alibaba.android.teleconf.mozi.biz.PrivilegeAction;
import com.alibaba.android.teleconf.mozi.biz.guide.PrivilegeGuide;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * The paid conference functions' guides: what the server's guide and action models show and do,
 * and their tracking.
 */
public final class TrialActionRouter {

    private TrialActionRouter() {
    }

    /** The guide a model describes; null without a model or an upgrade message. */
    public static PrivilegeGuide parseGuide(MoziPurchaseGuideModel model) {
        if (model == null || TextUtils.isEmpty(model.privilegeUpgradeMessage)) {
            return null;
        }
        return new PrivilegeGuide(model.privilegeUpgradeMessage, model.buttonName);
    }

    /** The action a model describes; null without a model or a page to open. */
    public static PrivilegeAction parseAction(MoziActionInfoModel model) {
        if (model == null || TextUtils.isEmpty(model.actionUrl)) {
            return null;
        }
        return new PrivilegeAction(model.actionUrl);
    }

    /** The action a trial's action info (JSON of MoziActionInfoModel) describes; null without one. */
    public static PrivilegeAction parseAction(String actionInfo) {
        return TextUtils.isEmpty(actionInfo) ? null
                : parseAction(new com.google.gson.Gson().fromJson(actionInfo, MoziActionInfoModel.class));
    }

    /** Opens the action's page where there is one (see openAction). */
    public static void route(Context context, PrivilegeAction action, String channel) {
        if (action != null) {
            openAction(context, action, channel);
        }
    }

    /** Opens the action's page, telling it the channel the user came from. */
    public static boolean openAction(Context context, PrivilegeAction action, String channel) {
        String url = Uri.parse(action.getUrl()).buildUpon().appendQueryParameter("channel", channel).build().toString();
        return ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context).to(url);
    }

    public static void trackExposure(String page) {
        ActionTracker2.getInstance().exposureManual(page, "privilege_guide", null);
    }

    public static void trackClick(String spm) {
        ActionTracker.track(spm, "privilege_guide_action");
    }
}
