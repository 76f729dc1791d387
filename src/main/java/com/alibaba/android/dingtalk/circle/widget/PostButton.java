package com.alibaba.android.dingtalk.circle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.FVCommonButtonObject;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

import unnamed.DisplayUtils2;

/**
 * The floating post button the server describes: hidden when its status is "HIDE" or it has no
 * text; a "DISABLED" one shows its toast, any other opens its link.
 */
public class PostButton extends TextView {
    public FVCommonButtonObject data;

    public PostButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> onTap());
    }

    public void setData(FVCommonButtonObject data) {
        this.data = data;
        boolean hidden = data == null || TextUtils.equals("HIDE", data.status) || TextUtils.isEmpty(data.text);
        setVisibility(hidden ? GONE : VISIBLE);
        setText(data == null ? null : data.text);
    }

    private void onTap() {
        if (data == null) {
            return;
        }
        if (TextUtils.equals("DISABLED", data.status)) {
            if (!TextUtils.isEmpty(data.toastText)) {
                DisplayUtils2.showToast(data.toastText);
            }
        } else if (!TextUtils.isEmpty(data.jumpUrl)) {
            WebViewInterface.getInstance().openUrl(getContext(), data.jumpUrl, null);
        }
    }
}
