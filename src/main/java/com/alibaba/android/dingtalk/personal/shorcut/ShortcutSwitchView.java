package com.alibaba.android.dingtalk.personal.shorcut;

import android.content.Context;
import android.view.DragEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The drop area that opens over a page while the avatar is dragged: a drop on it switches the
 * mode of the type it was shown for, a drag that ends elsewhere cancels; either way it closes.
 */
public class ShortcutSwitchView extends FrameLayout {
    private OnShortcutSwitchCallback callback;
    private int type;

    public ShortcutSwitchView(Context context) {
        super(context);
        setVisibility(GONE);
        setOnDragListener((view, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    close();
                    if (callback != null) {
                        callback.onSwitch(type);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (getParent() != null && !event.getResult()) {
                        close();
                        if (callback != null) {
                            callback.onCancel(type);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    public void setSwitchCallback(OnShortcutSwitchCallback callback) {
        this.callback = callback;
    }

    public void show(int type) {
        this.type = type;
        setVisibility(VISIBLE);
    }

    private void close() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
