/*
 * Registers the group sport plugin for the new group settings under its key with caching turned
 * off, and reports it available only when the base check passes and ConversationSportSwitch has
 * sport enabled.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginCacheType;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/**
 * 新版群设置的群运动功能
 */
@RegisterPlugin(value = "im_conversationSetting_sport_plugin_v2", description = "新的群设置里面的群运动功能插件", cacheType = PluginCacheType.NO_CACHE)
public class ConversationSportPlugin extends BasePlugin {
    @Override
    public boolean isAvailable() {
        return super.isAvailable() && ConversationSportSwitch.isSportEnabled();
    }
}
