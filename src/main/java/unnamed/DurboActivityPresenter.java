package unnamed;

import com.alibaba.android.dingtalk.wave.card.page.IDurboPageView;

/**
 * The Durbo page screen's presenter: whether the page's own routes are on (a page with a route
 * name has them).
 */
public class DurboActivityPresenter {
    private boolean routerEnabled;

    public DurboActivityPresenter(IDurboPageView view) {
    }

    public void start() {
        routerEnabled = false;
    }

    public void setRouterEnabled(boolean enabled) {
        routerEnabled = enabled;
    }
}
