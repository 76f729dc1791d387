package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/**
 * Opens the AI immersive page in the common web view: the given URL, else the page's own
 * ("https://ai.example/immerse", a placeholder host: no source names it), with the extras.
 */
public final class ImmerseNavigator {
    static final String IMMERSE_URL = "https://ai.example/immerse";

    private ImmerseNavigator() {
    }

    public static void open(Context context, String url, Bundle extras) {
        if (!(context instanceof Activity)) {
            return;
        }
        Bundle args = extras != null ? new Bundle(extras) : new Bundle();
        args.putString("url", url != null ? url : IMMERSE_URL);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView((Activity) context, args);
    }
}
