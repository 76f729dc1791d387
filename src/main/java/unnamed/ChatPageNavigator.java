package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/** Opens a chat's copilot page: the bundle's "url" (with the chat's cid) and its "chatData". */
public final class ChatPageNavigator {
    private ChatPageNavigator() {
    }

    public static void open(Context context, Bundle args) {
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(context, args);
    }
}
