/*
 * Shows a participant avatar in a rectangular cell, with an optional colored cover view over it
 * and a state text. Each public method first loads the avatar through showAvatar, which also
 * resets the cover and hides the state text. The method may then turn the cover and text back on,
 * so the latest call decides what is shown. Every method catches and logs any exception instead of
 * throwing it.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;

import unnamed.ColorIds2;
import unnamed.LayoutIds;
import unnamed.ImLogger;
import unnamed.ViewIds;

public class TeleVideoRectAvatarView extends RelativeLayout {

    private final static String TAG = "TeleVideoRectAvatarView";

    public AvatarImageView avatarView;
    public View coverView;
    public TextView stateView;

    /**
     * Zero means no size is applied; showAvatar passes only a positive value to the avatar view.
     */
    public int avatarTfsSize = 0;

    public TeleVideoRectAvatarView(Context context) {
        this(context, null);
    }

    public TeleVideoRectAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.teleconf_video_rect_avatar_view, this, true);
        avatarView = (AvatarImageView) findViewById(ViewIds.user_avatar);
        coverView = findViewById(ViewIds.user_avatar_cover);
        stateView = (TextView) findViewById(ViewIds.user_state);
    }

    public void setAvatarTFSSize(int tfsSize) {
        this.avatarTfsSize = tfsSize;
    }

    public void setAvatar(String url, String staffId) {
        showAvatar(url, staffId, false);
    }

    /**
     * The cover is shown with the alpha_72 color only when showDimmedCover is true and is hidden
     * otherwise; the state text is hidden on every call.
     */
    public void showAvatar(String url, String staffId, boolean showDimmedCover) {
        try {
            if (avatarTfsSize > 0) {
                avatarView.setTFSImageSize(avatarTfsSize);
            }
            avatarView.loadAvatar(url, staffId);
            if (showDimmedCover) {
                coverView.setVisibility(VISIBLE);
                coverView.setBackgroundColor(getContext().getResources().getColor(ColorIds2.ui_common_content_fg_color_alpha_72));
            } else {
                coverView.setVisibility(GONE);
            }
            stateView.setVisibility(GONE);
        } catch (Exception e) {
            ImLogger.e(TAG, e);
        }
    }

    /**
     * setAvatar hides the cover first, and it is shown again here with the alpha_40 color.
     */
    public void showDimmedAvatar(String url, String staffId) {
        try {
            setAvatar(url, staffId);
            coverView.setVisibility(VISIBLE);
            coverView.setBackgroundColor(getContext().getResources().getColor(ColorIds2.ui_common_content_fg_color_alpha_40));
        } catch (Exception e) {
            ImLogger.e(TAG, e);
        }
    }

    /**
     * With null or empty tips this behaves like setAvatar; otherwise the cover gets the alpha_40
     * color and the state text shows tips.
     */
    public void showAvatarWithState(String url, String staffId, String tips) {
        try {
            setAvatar(url, staffId);
            if (!TextUtils.isEmpty(tips)) {
                coverView.setVisibility(VISIBLE);
                coverView.setBackgroundColor(getContext().getResources().getColor(ColorIds2.ui_common_content_fg_color_alpha_40));
                stateView.setVisibility(VISIBLE);
                stateView.setText(tips);
            }
        } catch (Exception e) {
            ImLogger.e(TAG, e);
        }
    }
}
