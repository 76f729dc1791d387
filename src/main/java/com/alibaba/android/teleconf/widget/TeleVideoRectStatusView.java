/*
 * Inflates the microphone and camera status layout and keeps references to the background and icon
 * view of each state. setMicCamState shows or removes the two backgrounds according to the
 * booleans passed in.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TeleVideoRectStatusView extends RelativeLayout {

    public IconFontTextView micIcon;
    public View micBg;

    public IconFontTextView camIcon;
    public View camBg;

    public TeleVideoRectStatusView(Context context) {
        this(context, null);
    }

    public TeleVideoRectStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.teleconf_video_rect_status_view, this, true);
        micBg = findViewById(ViewIds.user_mic_state_bg);
        micIcon = (IconFontTextView)findViewById(ViewIds.user_mic_state_icon);
        camBg = findViewById(ViewIds.user_cam_state_bg);
        camIcon = (IconFontTextView)findViewById(ViewIds.user_cam_state_icon);
    }

    /**
     * Only the background views change visibility; the icon fields are not touched here. GONE
     * means a hidden background no longer takes up layout space.
     */
    public void setMicCamState(boolean isMicOn, boolean isCamOn) {
        if (isMicOn) {
            micBg.setVisibility(VISIBLE);
        } else {
            micBg.setVisibility(GONE);
        }

        if (isCamOn) {
            camBg.setVisibility(VISIBLE);
        } else {
            camBg.setVisibility(GONE);
        }
    }
}
