package unnamed;

import android.net.Uri;

import com.alibaba.android.dingtalkim.plugininterface.UrlSchemeHandlerPlugin;

/** A chat link handler, told by the dispatcher where each link it handles was tapped. */
public abstract class BaseUrlHandler implements UrlSchemeHandlerPlugin {

    protected UrlSchemeHandlerPlugin.UrlContext urlContext;

    @Override
    public void setUrlContext(UrlSchemeHandlerPlugin.UrlContext urlContext) {
        this.urlContext = urlContext;
    }

    /** The link's query parameter; null when it has none or the link has no query part. */
    public static String getParam(Uri uri, String key) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }
}
