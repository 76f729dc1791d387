/*
 * Decides whether a pop-up menu item may be shown for a message in a conversation. If the
 * conversation supports plugins and the plugin framework returns an IChatPopUpMenuPlugin for the
 * conversation's key, that plugin decides. Otherwise a new default ChatPopUpMenuPlugin decides.
 */
package unnamed

import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin
import com.alibaba.android.dingtalkim.plugin.impl.def.ChatPopUpMenuPlugin
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import kotlin.jvm.JvmStatic

class ChatMenuItemFilter {
    companion object {
        // Hot-patch hook, set by the instant runtime
        @Transient
        private var `$ipChange`: IpChange? = null

        @JvmStatic
        fun canShowMenuItem(
            conv: Conversation?,
            message: Message?,
            item: IChatPopUpMenuPlugin.MenuItem?
        ): Boolean {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-1326417607")) {
                return ipChange!!.`ipc$dispatch`(
                    "-1326417607",
                    arrayOf(this as Any, conv, message, item)
                ) as Boolean
            }
            if (ConversationUtils.isPluginSupported(conv)) {
                // The plugin is looked up under the key PluginKeys builds from the conversation; a
                // null result falls through to the default.
                val pluginProvider: IChatPopUpMenuPlugin? = PluginFramework.getInstance()
                    .getPlugin(PluginKeys.fromConversation(conv), IChatPopUpMenuPlugin::class.java)
                if (pluginProvider != null) {
                    return pluginProvider.canShowMenuItem(conv, message, item)
                }
            }
            // Reached when plugins are unsupported or no plugin is registered. A new default
            // instance is created on each call that gets here.
            return ChatPopUpMenuPlugin().canShowMenuItem(conv, message, item)
        }
    }
}
