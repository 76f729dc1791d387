package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

/** Opens the circle's other pages. */
public final class CircleNavigator {
    private CircleNavigator() {
    }

    /** The push settings of a circle function: the page the config store names, with its id. */
    public static void openPushSetting(Activity activity, long functionId) {
        String url = GaeaConfigInterface.getInstance().getString("circle", "push_setting_url", "");
        if (TextUtils.isEmpty(url)) {
            CircleLog.e("no push setting page for function ", String.valueOf(functionId));
            return;
        }
        WebViewInterface.getInstance().openUrl(activity, url + (url.contains("?") ? "&" : "?") + "functionId=" + functionId, null);
    }
}
