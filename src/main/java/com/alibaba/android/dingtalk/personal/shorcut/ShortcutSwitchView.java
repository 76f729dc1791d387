package com.alibaba.android.dingtalk.personal.shorcut;

import android.content.Context;
import android.graphics.Color;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.rimet.ningjiaoyun.R;

/**
 * The drop area that opens over a page while the avatar is dragged: a drop on its target switches
 * the mode of the type it was shown for (1: leave personal mode, 2: enter it); a drop beside the
 * target, or a drag that ends elsewhere, cancels; either way it closes.
 */
public class ShortcutSwitchView extends FrameLayout {
    private OnShortcutSwitchCallback callback;
    private int type;
    private final TextView target;

    public ShortcutSwitchView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        target = new TextView(context);
        target.setGravity(Gravity.CENTER);
        target.setTextColor(Color.WHITE);
        target.setBackgroundColor(0xFF0089FF);
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (96 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        target.setOnDragListener((view, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP) {
                close();
                if (callback != null) {
                    callback.onSwitch(type);
                }
            }
            return true;
        });
        // A drop beside the target is refused, so the drag ends without a result and cancels.
        setOnDragListener((view, event) -> {
            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED && getParent() != null && !event.getResult()) {
                close();
                if (callback != null) {
                    callback.onCancel(type);
                }
            }
            return event.getAction() != DragEvent.ACTION_DROP;
        });
    }

    public void setSwitchCallback(OnShortcutSwitchCallback callback) {
        this.callback = callback;
    }

    public void show(int type) {
        this.type = type;
        target.setText(type == 1 ? R.string.dt_personal_shortcut_leave : R.string.dt_personal_shortcut_enter);
        setVisibility(VISIBLE);
    }

    private void close() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
