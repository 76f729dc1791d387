/*
 * Registered under the same id that it returns as its config id. Its check builds a new
 * ConversationFilter and returns the filter's verdict on objects[0] cast to Conversation, so an
 * empty array or a non-Conversation first element throws.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

@RegisterPlugin("im_conversation_filter_config")
public class ConversationFilterPlugin extends FpConfigPlugin {
    @Override
    public String getFpConfigId() {
        return "im_conversation_filter_config";
    }


    @Override
    public Boolean isConfigTrue(Object[] objects) {

        ConversationFilter writeMessageFilter = new ConversationFilter();
        return writeMessageFilter.accept((Conversation) objects[0]);
    }
}
