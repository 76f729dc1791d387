package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

/** A mini widget's callback that also hears the format data of the card it shows. */
public interface MiniWidgetCallbackV2 extends IMiniWidget.ICallback {
    void onNewFormatDataV2(String uniqueId, long cardId, long cardVersion, JSONObject formatData, int formatStatus);
}
