package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.menu.model.ReplyCfgModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The reply configuration, a JSON object under the key "im"/"reply_cfg"; null when none is set
 * or it does not parse.
 */
public final class ReplyConfigHelper {
    private ReplyConfigHelper() {
    }

    public static ReplyCfgModel getReplyConfig() {
        String json = GaeaConfigInterface.getInstance().getString("im", "reply_cfg", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ReplyCfgModel.class);
        } catch (JsonParseException e) {
            ImLogger.warn("ReplyConfigHelper", "bad reply_cfg: ", e.getMessage());
            return null;
        }
    }
}
