package com.alibaba.android.dingtalk.circle.export;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.FVCommonButtonObject;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.fastjson.JSONObject;

/**
 * A button on a topic's tab bar: shows the server's text, opens its link, and follows the channel
 * events of its page (pageId); an event with "text" renames it, one with "status" "HIDE" hides it.
 */
public class TopicToolbarButton extends TextView {
    public FVCommonButtonObject button;

    public TopicToolbarButton(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (button != null && !TextUtils.isEmpty(button.jumpUrl)) {
                WebViewInterface.getInstance().openUrl(getContext(), button.jumpUrl, null);
            }
        });
    }

    public void bindButton(FVCommonButtonObject button, Object extra) {
        this.button = button;
        setText(button.text);
        setVisibility(TextUtils.equals("HIDE", button.status) ? GONE : VISIBLE);
    }

    public String getChannelEvent() {
        return button == null ? null : button.pageId;
    }

    public void handleChannelEvent(String eventName, JSONObject params) {
        if (params == null) {
            return;
        }
        if (params.containsKey("text")) {
            button.text = params.getString("text");
            setText(button.text);
        }
        if (params.containsKey("status")) {
            button.status = params.getString("status");
            setVisibility(TextUtils.equals("HIDE", button.status) ? GONE : VISIBLE);
        }
    }
}
