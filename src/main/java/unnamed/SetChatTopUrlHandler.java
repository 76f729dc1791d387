/*
 * Handles /chat_switch_top links. When the URL context has a conversation, it pins or unpins that
 * conversation depending on the switch query parameter. match() and handleUri() use the same exact
 * path test. Success shows an icon toast naming the new state, and failure logs the code and
 * reason and shows them as an error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.plugininterface.UrlSchemeHandlerPlugin;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

@RegisterPlugin("set_chat_top_url_handler")
public class SetChatTopUrlHandler extends BaseUrlHandler {

    public static void applyTopSwitch(@NonNull final Context context, @NonNull final Conversation conversation, @NonNull final Uri u) {
        // Any value other than exactly "on", including a missing parameter, leads to unpinning,
        // because TextUtils.equals treats null as not equal.
        final boolean on = TextUtils.equals(UriNavigator.getQueryParamIgnoreCase(u, "switch"), "on");

        final Callback<Long> originCallback = new ResultCallback<Long>() {
            @SuppressLint("ResourceType")
            @Override
            public void onSuccess(Long aLong) {
                DtToastTool.showIconToast(on ? AppStrings.icon_ontop_line : AppStrings.icon_untop_outlined,
                        ResourceUtils.getString(on ? AppStrings.dt_im_conversation_stick_on : AppStrings.dt_im_conversation_stick_off));
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.error("SetTopHandler", "handleTop exception, code:", code, ", reason:", reason);
                DisplayUtils2.showError(code, reason);
            }
        };

        final Callback<Long> detectCallback;
        // ActionTracker2 wrapping needs an Activity, so any other kind of context gets the plain
        // callback.
        if (context instanceof Activity) {
            detectCallback = ActionTracker2.wrap(originCallback, Callback.class, (Activity) context);
        } else {
            detectCallback = originCallback;
        }
        conversation.stayOnTop(on, detectCallback);
    }

    @Override
    public boolean handleUri(@NonNull Uri u) {
        // Exact path match, the same test used by match(); without a chat the link is not handled.
        if ("/chat_switch_top".equals(u.getPath()) && urlContext.getConversation() != null) {
            applyTopSwitch(urlContext.getContext(), urlContext.getConversation(), u);
            return true;
        }
        return false;
    }

    @Override
    public boolean match(UrlSchemeHandlerPlugin.MatchRequest request) {
        // Only the path is compared; the scheme, host and query are not checked here.
        return "/chat_switch_top".equals(request.uri.getPath());
    }

}
