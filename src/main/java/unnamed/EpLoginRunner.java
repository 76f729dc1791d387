package unnamed;

import com.alibaba.android.dingtalk.extension.api.ApiCallback;
import com.alibaba.android.dingtalk.openapi.login.extensionpoint.EpLoginNode;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.util.List;

/**
 * Runs a node of the login through the login extension points the plugin framework holds, one
 * after another: the first that fails stops the login with its code; when all let it go on (or
 * there are none), the callback succeeds.
 */
public final class EpLoginRunner {

    private static final EpLoginRunner INSTANCE = new EpLoginRunner();

    public static EpLoginRunner getInstance() {
        return INSTANCE;
    }

    public void execute(EpLoginNode.NodeType type, EpLoginNode.LoginNodeInput input, ApiCallback<Void> callback) {
        run(PluginFramework.getInstance().getPlugins(EpLoginNode.class), 0, type, input, callback);
    }

    private void run(final List<EpLoginNode> nodes, final int index, final EpLoginNode.NodeType type,
            final EpLoginNode.LoginNodeInput input, final ApiCallback<Void> callback) {
        if (index >= nodes.size()) {
            callback.onSuccess(null);
            return;
        }
        nodes.get(index).execute(type, input, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void output) {
                run(nodes, index + 1, type, input, callback);
            }

            @Override
            public void onException(String code, String msg) {
                callback.onException(code, msg);
            }
        });
    }
}
