package com.alibaba.android.dingtalk.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.teleconf.layout.LayoutControllerStore;

import unnamed.DisplayUtils2;

/**
 * A live dialog that sits at the bottom of a phone's screen and, in the pad style, opens 375 dp
 * wide under its anchor view (moved by the subclass's offsets).
 */
public abstract class LivePadDialogWrapper extends Dialog {
    public final boolean compactMode;
    public int offsetY;

    public LivePadDialogWrapper(Context context, boolean compactMode) {
        super(context);
        this.compactMode = compactMode;
    }

    public abstract boolean isPadStyleEnabled();

    @Nullable
    public abstract View getAnchorView();

    public abstract int getOffsetX();

    public abstract int getOffsetY();

    public final boolean isPadStyle() {
        return isPadStyleEnabled() && LayoutControllerStore.getController(getContext()).getLayoutSize().isPadLayoutType();
    }

    /** Whether a touch outside the dialog closes it. */
    public void setAutoDismiss(boolean autoDismiss) {
        setCanceledOnTouchOutside(autoDismiss);
    }

    /** The dialog never covers more than four fifths of the screen's height. */
    public int getMaxDialogHeight() {
        return DisplayUtils2.getScreenHeight(getContext()) * 4 / 5;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams p = window.getAttributes();
        View anchor = getAnchorView();
        if (isPadStyle() && anchor != null) {
            int[] xy = new int[2];
            anchor.getLocationInWindow(xy);
            p.width = DisplayUtils2.dp2px(getContext(), 375);
            p.gravity = Gravity.TOP | Gravity.START;
            p.x = xy[0] + getOffsetX();
            p.y = xy[1] + anchor.getHeight() + getOffsetY();
        } else {
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(p);
    }
}
