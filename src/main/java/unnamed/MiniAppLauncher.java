package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

import java.util.Map;

/** Opens a page of a mini app, with query arguments, through the web runtime. */
public class MiniAppLauncher {
    static final String MINI_APP_HOST = "https://miniapp.app.example/";

    private final String appId;
    private String page;
    private Map<String, String> query;
    private boolean reuse;

    public MiniAppLauncher(String appId) {
        this.appId = appId;
    }

    public MiniAppLauncher withPage(String page, Map<String, String> query) {
        this.page = page;
        this.query = query;
        return this;
    }

    public MiniAppLauncher build() {
        return this;
    }

    /** An open instance of the mini app is brought back instead of a second one. */
    public MiniAppLauncher setReuse(boolean reuse) {
        this.reuse = reuse;
        return this;
    }

    public String toUrl() {
        Uri.Builder b = Uri.parse(MINI_APP_HOST + appId).buildUpon();
        if (page != null) {
            b.appendQueryParameter("page", page);
        }
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                b.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        if (reuse) {
            b.appendQueryParameter("reuse", "true");
        }
        return b.build().toString();
    }

    public void open(Context context) {
        WebViewInterface.getInstance().openUrl(context, toUrl(), null);
    }
}
