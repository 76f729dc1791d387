package unnamed;

import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

@RegisterPlugin("home_personalMe_tabApp")
public class PersonalMeTabApp extends BaseTabApp {
    private static transient IpChange $ipChange;
    private static final String PERSONAL_ME_APP_ID = "personal_me";

    @Override
    public String getTAG() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1254363748")) {
            return (String) change.ipc$dispatch("-1254363748", new Object[]{this});
        }
        // The log tag differs from both the app id and the class name.
        return "PersonalMineTabApp";
    }

    @Override
    public String getAppId() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1409586594")) {
            return (String) change.ipc$dispatch("-1409586594", new Object[]{this});
        }
        return PERSONAL_ME_APP_ID;
    }

    @Override
    public String getOpenUrl() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "302613959")) {
            return (String) change.ipc$dispatch("302613959", new Object[]{this});
        }
        // The f_page query parameter names the Flutter page to show.
        return "dingtalk://dingtalkclient/page/flutter?f_page=pe_mine_page";
    }

    @Override
    public Integer getOrder() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1432112183")) {
            return (Integer) change.ipc$dispatch("1432112183", new Object[]{this});
        }
        // Order value used to place this tab among the other tabs.
        return 4;
    }

    @Override
    public String getSeatType() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "422669395")) {
            return (String) change.ipc$dispatch("422669395", new Object[]{this});
        }
        return "tab";
    }

    @Override
    public boolean isHeaderVisible() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-56282133")) {
            return (Boolean) change.ipc$dispatch("-56282133", new Object[]{this});
        }
        // No header is shown for this tab.
        return false;
    }

    @Override
    public TabButtonStyle getTabButtonStyle() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1148656884")) {
            return (TabButtonStyle) change.ipc$dispatch("1148656884", new Object[]{this});
        }
        // The label comes from the app's string resources, and the two icon arguments are string
        // resource ids for the outlined and filled glyphs; the last two options are left null.
        return buildTabButtonStyle(ResourceUtils.getString(R.string.dt_tab_personal_me), com.alibaba.selrovel.alive.R.string.icon_DTXX_mine_outlined, com.alibaba.selrovel.alive.R.string.icon_DTXX_mine_filled, null, null);
    }

    @Override
    public int getBackgroundColor() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1241002804")) {
            return (Integer) change.ipc$dispatch("-1241002804", new Object[]{this});
        }
        return com.dingtalk.nest.R.color.ui_common_bg_color;
    }

    @Override
    public void open() {
        IpChange change = $ipChange;
        // Without a supporting hook this method is a no-op, and when the hook does run, its result
        // is discarded.
        if (AndroidInstantRuntime.support(change, "344642718")) {
            change.ipc$dispatch("344642718", new Object[]{this});
        }
    }
}
