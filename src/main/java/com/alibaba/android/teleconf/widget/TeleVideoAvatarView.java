/*
 * Inflates the avatar layout into this RelativeLayout and exposes its nickname text, avatar image
 * and state text as public fields for callers to fill in; it has no logic of its own.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TeleVideoAvatarView extends RelativeLayout {

    public TextView nickView;
    public AvatarImageView avatarView;
    public TextView stateView;

    public TeleVideoAvatarView(Context context) {
        this(context, null);
    }

    public TeleVideoAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this view the parent of the inflated layout, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(LayoutIds.teleconf_video_avatar_view, this, true);
        nickView = (TextView)findViewById(ViewIds.user_nick);
        avatarView = (AvatarImageView)findViewById(ViewIds.user_avatar);
        stateView = (TextView)findViewById(ViewIds.user_state);
    }
}
