/*
 * Role icon span that, when tapped, opens the icon's link in a web view after filling the
 * profile's id into its placeholder.
 */
package com.alibaba.android.user.profile.namecard.v5.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

import unnamed.ClickableImageSpan;

/**
 * 带链接的角色图标，点击打开链接
 */
public class LinkIconSpan extends ClickableImageSpan {
    /**
     * Supplies the link, the profile extension and the card view whose context opens the page.
     */
    public final RoleIconDrawableCallback owner;

    @Override
    public void onClick(View widget) {
        String iconLink = owner.iconInfo.link;

        String openID = owner.extension.dingTalkId;

        // Without an id, the placeholder stays in the link unchanged.
        if (openID != null) {
            iconLink = iconLink.replaceAll("__DINGTALKID__", openID);
        }

        WebViewInterface.getInstance()
            .openUrl(owner.cardView.getContext(), iconLink, null);
    }

    public LinkIconSpan(RoleIconDrawableCallback owner, Drawable drawable, int verticalAlignment,
        int padding) {
        super(drawable, verticalAlignment, padding);
        this.owner = owner;
    }
}
