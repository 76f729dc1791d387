package unnamed;

import com.alibaba.wukong.im.Message;

/**
 * A module's look at a message the chat is about to jump to (registered with ModuleManager).
 */
public interface MessageInterceptor {
    void intercept(Message message);
}
