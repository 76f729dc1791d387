package com.alibaba.android.teleconf.operation;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.telebase.models.TelBizNumInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The conference settings the config sync delivers (module "teleconf"): the conversation that
 * holds the user's call records, and the user's business call number.
 */
public class TeleConfConfigCenter {
    static final String MODULE = "teleconf";
    static final String KEY_CONVERSATION_ID = "conversation_id";
    static final String KEY_BIZ_NUM_INFO = "biz_num_info";
    static final String NO_BIZ_NUM_INFO = "no_biz_num_info";

    private static final TeleConfConfigCenter INSTANCE = new TeleConfConfigCenter();

    private TelBizNumInfo bizNumInfo;

    public static TeleConfConfigCenter getInstance() {
        return INSTANCE;
    }

    /** The call record conversation; null until the config sync has delivered it. */
    public String getDefaultConversationId() {
        return GaeaConfigInterface.getInstance().getConfigValue(MODULE, KEY_CONVERSATION_ID, null);
    }

    /**
     * Answers with the business number info read before, unless forceRefresh asks to read it again
     * from the config. With none delivered, or one that does not parse, listener hears an
     * exception.
     */
    public void requestBizNumInfo(boolean forceRefresh, ApiEventListener<TelBizNumInfo> listener) {
        TelBizNumInfo info = forceRefresh ? null : bizNumInfo;
        if (info == null) {
            String json = GaeaConfigInterface.getInstance().getConfigValue(MODULE, KEY_BIZ_NUM_INFO, null);
            if (TextUtils.isEmpty(json)) {
                if (listener != null) {
                    listener.onException(NO_BIZ_NUM_INFO, "no business number delivered");
                }
                return;
            }
            try {
                info = new Gson().fromJson(json, TelBizNumInfo.class);
            } catch (JsonParseException e) {
                if (listener != null) {
                    listener.onException(NO_BIZ_NUM_INFO, "bad business number info: " + e.getMessage());
                }
                return;
            }
            bizNumInfo = info;
        }
        if (listener != null) {
            listener.onDataReceived(info);
        }
    }
}
