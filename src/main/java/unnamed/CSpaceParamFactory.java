package unnamed;

import com.alibaba.dingtalk.cspacebase.constants.EnumCSpaceSourceOperate;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.wukong.im.Conversation;

/**
 * Says to the cloud drive which chat files come from and what to do with them.
 */
public final class CSpaceParamFactory {
    private CSpaceParamFactory() {
    }

    public static CSpaceSourceParam create(Conversation conversation, EnumCSpaceSourceOperate operate) {
        CSpaceSourceParam param = new CSpaceSourceParam();
        param.cid = conversation != null ? conversation.conversationId() : null;
        param.operate = operate.name();
        return param;
    }
}
