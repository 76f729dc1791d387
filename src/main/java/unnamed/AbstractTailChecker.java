package unnamed;

import com.alibaba.android.dingtalkim.chat.msgtail.bean.TailTypeEnum;
import com.alibaba.wukong.im.Message;

/**
 * Decides whether a message's tail (its type, URL and the id of the message it came from) may be
 * shown.
 */
public abstract class AbstractTailChecker {

    public abstract boolean isTailValid(TailTypeEnum typeEnum, String tailType, String tailUrl,
            long tailOriginalMsgId, Message message);
}
