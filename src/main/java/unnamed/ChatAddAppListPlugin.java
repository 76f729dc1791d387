/*
 * Fills the chat's add-app list in a fixed order: the primary item, then the non-edu item only
 * when the conversation is not an edu group, then the trailing item.
 */
package unnamed;

import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

@RegisterPlugin("im_chat_default_chat_add_app_list")
public class ChatAddAppListPlugin extends ChatAddAppListProvider {

    @Override
    public void buildItems() {
        addItem(new PrimaryAppItem());

        if (!EduGroupUtils.isEduGroup(chatContext.getConversation())){
            addItem(new NonEduGroupAppItem());
        }

        addItem(new TrailingAppItem());
    }
}
