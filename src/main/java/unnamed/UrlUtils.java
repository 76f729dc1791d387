package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/** URL helpers. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL an image is loaded (and cached) under: a media id's file URL, else the URL trimmed; null for none. */
    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String trimmed = url.trim();
        if (MediaIdUtils.isMediaId(trimmed)) {
            try {
                return MediaIdUtils.resolveMediaUrl(trimmed);
            } catch (Exception e) {
                return null;
            }
        }
        return trimmed;
    }

    /** A builder of the URL given, to which query parameters are added. */
    public static CardWidget builder(String url) {
        return new CardWidget(url);
    }

    /** A builder of the scheme URL given that opens pageUrl as its "page" parameter. */
    public static CardWidget builderWithPage(String schemeUrl, String pageUrl) {
        return new CardWidget(schemeUrl).param("page", pageUrl);
    }

    /** Opens the page the URL names, from the activity: a declared screen, else a web page in the app's web view. */
    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url) || ActionTracker2.from(activity).to(url) || !url.startsWith("http")) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, args);
    }

    /** A URL being built: each param adds a query parameter (encoded); a null value adds none. */
    public static final class CardWidget {
        private final Uri.Builder builder;

        CardWidget(String url) {
            builder = Uri.parse(url).buildUpon();
        }

        public CardWidget param(String key, String value) {
            if (value != null) {
                builder.appendQueryParameter(key, value);
            }
            return this;
        }

        public String build() {
            return builder.build().toString();
        }
    }
}
