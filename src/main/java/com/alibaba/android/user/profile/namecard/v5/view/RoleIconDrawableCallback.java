package com.alibaba.android.user.profile.namecard.v5.view;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.CardWidget;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.doraemon.image.ImageMagician;

import unnamed.DisplayUtils2;
import unnamed.DrawableImageSpan;
import unnamed.FeatureSwitch2;

/**
 * 角色图标加载完成后拼接到昵称富文本
 */
public class RoleIconDrawableCallback implements ImageMagician.DrawableLoadCallback {
    public final NameCardView cardView;
    public final CardWidget.RoleTitleIcon iconInfo;
    public final UserProfileExtensionObject extension;
    public final SpannableStringBuilder builder;
    public final NameCardView.RoleTitleIconLoadCallback callback;

    public RoleIconDrawableCallback(NameCardView cardView, CardWidget.RoleTitleIcon info,
        UserProfileExtensionObject extension, SpannableStringBuilder builder,
        NameCardView.RoleTitleIconLoadCallback callback) {
        this.cardView = cardView;
        this.iconInfo = info;
        this.extension = extension;
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Drawable d) {
        d.setBounds(0, 0, DisplayUtils2.dp2px(cardView.getContext(), 60),
            DisplayUtils2.dp2px(cardView.getContext(), 16));
        boolean hasLink = false;
        DrawableImageSpan iconSpan = null;
        if (TextUtils.isEmpty(iconInfo.link)) {
            iconSpan = new DrawableImageSpan(d, 0, 0);
        } else {
            hasLink = true;
            iconSpan = new LinkIconSpan(this, d, 0, 0);
        }

        // 占位字符
        SpannableString iconDes;
        String des = String.valueOf('\u0007');
        if (FeatureSwitch2.isMultilineNameCard()) {
            iconDes = new SpannableString(des + "");
            iconDes.setSpan(iconSpan, 0, des.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            iconDes = new SpannableString(" ");
            iconDes.setSpan(iconSpan, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(" ");
        builder.append(iconDes);
        callback.onLoadCompleted(builder, hasLink);
    }

    @Override
    public void onException(String code, String msg) {
        callback.onLoadCompleted(builder, false);
    }
}
