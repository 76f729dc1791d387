package unnamed;

import com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin.LongClickMenuList;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

import java.util.List;

/**
 * A long-press menu list of the session home (config "chat_sessionHome_page" picks one per kind of
 * conversation): the menu plugins its config's "value" names, in order, those in the build.
 */
@RegisterPlugin("im_session_long_click_menu_list")
public class LongClickMenuListImpl implements LongClickMenuList, RawConfigHolder {
    private RawConfig rawConfig;

    @Override
    public List<SessionMenuAction> getSessionMenuList() {
        return PluginFramework.getInstance().getSlotPlugins(rawConfig, "value", null, SessionMenuAction.class);
    }

    @Override
    public RawConfig getRawConfig() {
        return rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        this.rawConfig = rawConfig;
    }
}
