package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkim.session.header.ISessionHeaderManager;
import com.alibaba.android.dingtalkim.session.header.SessionHeaderHost;
import com.alibaba.android.dingtalkim.session.v7.view.SLinearLayout;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Makes and keeps the headers above the session list, in its header panel: the list's own headers
 * (the auto-launch guide, while its switch is on and the user has not tapped it, on the home's
 * list) and then the plugins' headers. A header asks it to take itself away.
 */
public class HeaderController implements ISessionHeaderManager {
    static final String GUIDE_CLICKED_KEY = "pref_key_auto_launch_session_guide_clicked";

    private final SessionHeaderHost host;
    private final Map<HeaderType, BaseSessionHeader> headers = new EnumMap<>(HeaderType.class);
    private Activity activity;
    private LinearLayout panel;

    public HeaderController(SessionHeaderHost host) {
        this.host = host;
    }

    public void init(Activity activity, SLinearLayout firstPanel, SLinearLayout secondPanel, LinearLayout panel, List<SessionHeaderItem> items) {
        this.activity = activity;
        this.panel = panel;
        if (isAutoLaunchGuideWanted()) {
            AutoLaunchGuideHeader guide = new AutoLaunchGuideHeader();
            addHeader(guide, LayoutRes.session_header_auto_launch_guide_ly);
        }
        if (items != null) {
            for (SessionHeaderItem item : items) {
                if (item instanceof HeaderItem) {
                    View view = ((HeaderItem) item).createView(activity, panel);
                    if (view != null) {
                        panel.addView(view);
                    }
                }
            }
        }
    }

    /** The panel shows while it holds a header. */
    public void finishInit() {
        panel.setVisibility(panel.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private boolean isAutoLaunchGuideWanted() {
        return host.isHomeSession() && FeatureFlags3.isHomeAutolaunchGuideSessionHeaderEnabled()
                && !KeyValueStore.getBoolean(GUIDE_CLICKED_KEY);
    }

    private void addHeader(BaseSessionHeader header, int layoutId) {
        header.context = activity;
        header.rootView = LayoutInflater.from(activity).inflate(layoutId, panel, false);
        header.sessionHeaderManager = this;
        header.bindViews();
        headers.put(header.getHeaderType(), header);
        panel.addView(header.rootView);
    }

    public BaseSessionHeader getHeaderHolder(HeaderType type) {
        return headers.get(type);
    }

    @Override
    public void removeHeaderView(HeaderType type) {
        BaseSessionHeader header = headers.remove(type);
        if (header != null) {
            ViewGroup parent = (ViewGroup) header.rootView.getParent();
            if (parent != null) {
                parent.removeView(header.rootView);
            }
            header.onHidden();
            finishInit();
        }
    }

    /** Back on the list: a guide tapped elsewhere meanwhile goes. */
    public void resume() {
        if (headers.containsKey(HeaderType.AUTO_LAUNCH_GUIDE) && !isAutoLaunchGuideWanted()) {
            removeHeaderView(HeaderType.AUTO_LAUNCH_GUIDE);
        }
    }

    /** The texts follow a new language or font scale. */
    public void onConfigurationChanged(Configuration configuration) {
        for (BaseSessionHeader header : headers.values()) {
            header.bindViews();
        }
    }

    /** The list's own headers stay put while the list scrolls, and show whatever its loads give. */
    public void onContentScrolling(boolean scrolling) {
    }

    public void setUserVisible(boolean visible) {
    }

    public void onLoadError() {
    }

    public void onLoadSuccess(List<Conversation> conversations, boolean hasMore) {
    }

    public void destroy() {
        for (BaseSessionHeader header : new ArrayList<>(headers.values())) {
            header.onHidden();
        }
        headers.clear();
    }
}
