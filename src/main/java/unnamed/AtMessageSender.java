package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.utils.DingtalkBaseConsts;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.GroupNickObject;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMEngine;

/**
 * Finds the name an @-mention of a person shows in a chat: the nick the person has in the group;
 * a person with none is not found.
 */
public final class AtMessageSender {
    private AtMessageSender() {
    }

    public static void loadAtName(String cid, String orgId, long uid, DingtalkBaseConsts.NAME_SCHEME nameScheme, Callback<AtInfoResult> callback) {
        GroupNickObject nick = IMEngine.getIMService(GroupNickService.class).getGroupNickSync(cid, uid, true);
        String name = nick != null ? nick.getGroupNick() : null;
        CallbackUtils.onSuccess(callback, new AtInfoResult(!TextUtils.isEmpty(name), name));
    }
}
