/*
 * A bottom sheet dialog that, on a pad-sized layout that is not half-folded, switches to its own
 * layout, rounded background and fullscreen theme and places a fixed 375dp-wide window either
 * under an anchor view's right edge or in the screen centre. On a half-folded device it instead
 * fills the area below the fold line at the bottom end. The pad and fold states are read once in
 * the constructor, and the placement is computed in updateWindowParams from the position and
 * anchor that the Builder sets right after construction.
 */
package com.alibaba.android.dingtalk.live.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.widget.sheet.ISheetItemClickListener;
import com.alibaba.android.avbase.widget.sheet.SheetDialog;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;

import unnamed.LiveLayouts;
import unnamed.LiveDrawables;
import unnamed.ThemeStyles;
import unnamed.DisplayUtils2;

/**
 * 对Pad布局进行适配的Sheet弹窗
 */
public class SheetPadDialog extends SheetDialog {

    /**
     * Captured once at construction, so later layout or fold changes do not alter this dialog.
     */
    public final boolean padLayout;
    public final boolean halfFold;

    @PadLayoutPosition
    public int position;
    public View anchorView;

    public void setPosition(@PadLayoutPosition int position) {
        this.position = position;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public SheetPadDialog(
            @NonNull Context context,
            boolean isLongLink,
            @Nullable String title,
            @Nullable ISheetItemClickListener itemClickListener) {
        super(context, isLongLink, title, itemClickListener);
        setCustomWindowParams(true);

        // Both flags must be set before isPadMode is used below and in the resource getters.
        padLayout = LayoutControllerStore.getController(context).getLayoutSize().isPadLayoutType();
        halfFold = LayoutHalfFoldExtKt.isHalfFolding(context);
        if (isPadMode()) {
            Context ctx = getContext();
            // The theme is replaced only when the context can take one, and on both the context
            // and the delegate.
            if (ctx instanceof ContextThemeWrapper) { // 为Pad布局修改theme
                ctx.setTheme(ThemeStyles.DtTheme_Fullscreen);
                getDelegate().setTheme(ThemeStyles.DtTheme_Fullscreen);
            }
        }
    }

    /**
     * Half-folding overrides the pad layout, so a half-folded pad uses the default sheet
     * resources.
     */
    public final boolean isPadMode() {
        return padLayout && !halfFold;
    }

    @Override
    public int getLayoutResId() {
        if (isPadMode()) {
            return LiveLayouts.live_dialog_bottom_sheet;
        } else {
            return super.getLayoutResId();
        }
    }

    @Override
    public int getBackgroundResId() {
        if (isPadMode()) {
            return LiveDrawables.live_bg_dialog_r8;
        } else {
            return super.getBackgroundResId();
        }
    }

    @Override
    public int getWindowGravity() {
        return isPadMode() ? 8 : super.getWindowGravity();
    }

    @Override
    public void updateWindowParams(@NonNull WindowManager.LayoutParams p) {
        super.updateWindowParams(p);

        // The half-fold check comes first because isPadMode is false whenever halfFold is true.
        if (halfFold) {
            applyHalfFoldParams(p);
            return;
        }
        if (!isPadMode()) {
            return;
        }

        int width = DisplayUtils2.dp2px(getContext(), 375.0F);
        if (position == PadLayoutPosition.AnchorBottomRightAlign && this.anchorView != null) {
            p.width = width;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.TOP | Gravity.START;

            int[] xy = new int[2];
            // Without an anchor view the dialog is centred instead; Builder defaults to this position.
            this.anchorView.getLocationInWindow(xy);

            int screenWidth = DisplayUtils2.getScreenWidth(getContext());

            // rightX is the gap from the anchor's right edge to the screen edge, so rightXByScreen
            // equals x plus anchor width, the anchor's right edge.
            int rightX = screenWidth - (xy[0] + this.anchorView.getWidth());
            int rightXByScreen = screenWidth - rightX;
            // Lines the dialog's right edge up with the anchor's right edge; e.g. anchor at x=800,
            // width 100, dialog 750px gives offsetX 150, which goes negative if the anchor ends
            // left of the dialog width.
            int offsetX = rightXByScreen - width;
            // Places the dialog 12dp below the anchor's bottom edge.
            int offsetY = xy[1] + this.anchorView.getHeight() + DisplayUtils2.dp2px(this.getContext(), 12f);

            p.x = offsetX;
            p.y = offsetY;
        } else if (position == PadLayoutPosition.Center || position == PadLayoutPosition.AnchorBottomRightAlign) {
            p.width = width;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
        }
    }

    /**
     * Fills the strip between the fold line's bottom and the screen bottom; e.g. screen height
     * 2000 and fold bottom 1000 give a height of 1000.
     */
    public void applyHalfFoldParams(@NonNull WindowManager.LayoutParams p) {
        Rect foldRect = LayoutHalfFoldExtKt.getHalfFoldLine(getContext());
        int screenHeight = DisplayUtils2.getScreenHeight(getContext());

        // With no fold rectangle or no screen height, the parameters set by the base class stay
        // unchanged.
        if (foldRect != null && screenHeight > 0) {
            // 不能遮挡转折线
            p.width = DisplayUtils2.dp2px(getContext(), 375.0F);
            p.height = screenHeight - foldRect.bottom;
            p.gravity = Gravity.BOTTOM | Gravity.END;
        }
    }

    /**
     * Limits the position to 0 (centre) and 1 (under the anchor).
     */
    @IntDef({PadLayoutPosition.AnchorBottomRightAlign, PadLayoutPosition.Center})
    public @interface PadLayoutPosition {
        int AnchorBottomRightAlign = 1; // 基于某个view的右下角
        int Center = 0;
    }


    public static class Builder {
        public final Context context;
        @PadLayoutPosition
        public int position = PadLayoutPosition.AnchorBottomRightAlign;
        public View anchorView;
        public boolean cancelable = true;
        public String title;
        public ISheetItemClickListener itemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItemClickListener(ISheetItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** Whether the screen stands upright; the pad sheet opens under its anchor either way. */
        public Builder setPortrait(boolean portrait) {
            return this;
        }

        /** 2: centred on the screen, else under the anchor. */
        public Builder setMode(int mode) {
            return setPosition(mode == 2 ? PadLayoutPosition.Center : PadLayoutPosition.AnchorBottomRightAlign);
        }

        public Builder setPosition(@PadLayoutPosition int position) {
            this.position = position;
            return this;
        }

        /**
         * The cancelable flag goes into the constructor's isLongLink argument, and the anchor and
         * position are set after construction, before the dialog is returned.
         */
        public SheetPadDialog build() {
            SheetPadDialog dialog = new SheetPadDialog(context, cancelable, title, itemClickListener);
            dialog.setAnchorView(anchorView);
            dialog.setPosition(position);
            return dialog;
        }
    }
}
