package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/** Opens the exclusive (industry) login, a web page that needs no signed-in user. */
public final class ExclusiveNavigator {

    private ExclusiveNavigator() {
    }

    public static void openExclusive(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("url", H5Urls.exclusiveUrl());
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToNoLoginCommonWebView(activity, bundle);
    }
}
