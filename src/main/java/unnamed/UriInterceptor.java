/*
 * Turns a URI's query parameters into a Bundle and hands it to the current foreground Activity
 * through openActivity, which a subclass implements. intercept never claims a URI. handleUri does
 * the real work, and getForegroundActivity finds the Activity through the lifecycle monitor
 * artifact.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.lightapp.runtime.activity.interceptor.IInterceptor;

import java.util.Set;

/**
 * 拦截url，将其查询参数交给前台Activity处理
 */
public class UriInterceptor implements IInterceptor {

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean intercept(@Nullable String data, @Nullable String referrer) {
        // Always false, so every URI passes through this hook unhandled.
        return false;
    }

    /**
     * 获取前台Activity
     */
    public final Activity getForegroundActivity() {
        LifecycleMonitor monitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        if (monitor != null) {
            Activity topActivity = monitor.getForegroundTopActivity();
            if (topActivity != null) {
                return topActivity;
            }
        }
        return null;
    }

    /**
     * @return false继续处理, true不再处理
     */
    public boolean handleUri(String uri) {
        // An empty string or a URI with no host is not handled, and the caller keeps processing
        // it.
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        Uri u = Uri.parse(uri);
        if (TextUtils.isEmpty(u.getHost())) {
            return false;
        }
        Bundle bundle = new Bundle();
        Set<String> params = u.getQueryParameterNames();
        if (!CollectionUtils.isEmpty(params)) {
            for (String name : params) {
                String value = u.getQueryParameter(name);
                if (!TextUtils.isEmpty(value)) {
                    bundle.putString(name, value);
                }
            }
        }

        Activity activity = getForegroundActivity();
        // With no foreground Activity the bundle is discarded and false tells the caller to keep
        // processing.
        if (activity != null){
            openActivity(activity, bundle);
            return true;
        }
        return false;
    }

    public void openActivity(Activity activity, Bundle bundle) {
        // 实现该方法启动Activity
    }
}
