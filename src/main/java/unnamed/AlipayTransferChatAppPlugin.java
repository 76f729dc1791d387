/*
 * Registers a chat plugin under the key and group named in its annotation. For a chat, the plugin
 * contributes exactly one app entry: a transfer chat app bound to the hosting activity and the
 * chat's message view.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Collections;
import java.util.List;

@RegisterPlugin(value = "im_chat_add_app_alipay_transfer", groups = "wallet")
public class AlipayTransferChatAppPlugin extends ChatAppPlugin {

    private static transient IpChange $ipChange;

    @Override
    public List<ChatAppEntry> createChatApps(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView) {
        IpChange ipChange = $ipChange;
        // When the runtime reports support for this method's key, the call and its arguments go to
        // $ipChange, and that result is returned in place of the body below.
        if (AndroidInstantRuntime.support(ipChange, "-429510909")) {
            return (List) ipChange.ipc$dispatch("-429510909", new Object[]{this, activity, chatMsgView});
        }
        // The list holds one element and is immutable, so callers cannot add entries to it.
        return Collections.singletonList(new AlipayTransferChatApp(activity, chatMsgView));
    }
}
