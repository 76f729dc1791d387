/*
 * Inflates a self screen-share decoration layout into this member decor view and wires its stop
 * button so that a tap stops screen sharing for the bound member through ScreenShareHelper. The
 * click goes through the static stopScreenShare into dismissPopup, which does nothing while no
 * member is bound.
 */
package com.alibaba.android.teleconf.mozi.v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.moziapp.ui.BaseMemberDecorView;

import unnamed.DecorIds;
import unnamed.DecorLayouts;
import unnamed.ScreenShareHelper;

public class LargeScreenShareDecorView extends BaseMemberDecorView {

    public View stopShareView;

    public LargeScreenShareDecorView(@NonNull Context context) {
        super(context);
    }

    public LargeScreenShareDecorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeScreenShareDecorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initContent() {
        // Attaching to this view makes the inflated children its own, so the findViewById call
        // right after can resolve the stop button.
        LayoutInflater.from(getContext()).inflate(DecorLayouts.layout_conf_member_decor_self_screenshare, this);
        stopShareView = findViewById(DecorIds.decor_stop_screen_share_view);
        stopShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopScreenShare(LargeScreenShareDecorView.this);
            }
        });
    }

    /**
     * Reads the member field from BaseMemberDecorView, so a tap arriving before a member is set is
     * ignored.
     */
    public final void dismissPopup() {
        if (member != null) {
            ScreenShareHelper.stop(getContext(), member);
        }
    }

    public static void stopScreenShare(LargeScreenShareDecorView view) {
        view.dismissPopup();
    }
}
