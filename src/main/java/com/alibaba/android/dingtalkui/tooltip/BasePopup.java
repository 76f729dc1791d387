package com.alibaba.android.dingtalkui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window placed next to an anchor view. A subclass (T is the subclass itself) gives the
 * context and content view, sets where the popup sits against the anchor and an offset, and fills
 * in its views in initViews when the window is built. build() makes the window once; show() builds
 * it if needed and shows it at the anchor.
 *
 * Vertical gravity: CENTER (over the anchor's middle), ABOVE, BELOW, ALIGN_TOP (top edges level),
 * ALIGN_BOTTOM. Horizontal gravity: CENTER, LEFT (left of the anchor), RIGHT, ALIGN_LEFT (left
 * edges level), ALIGN_RIGHT.
 */
public abstract class BasePopup<T extends BasePopup<T>> {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private View mContentView;
    private View mAnchorView;
    private PopupWindow mPopupWindow;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private int mVerticalGravity = BELOW;
    private int mHorizontalGravity = ALIGN_LEFT;
    private int mOffsetY;

    /** Fills in the content's views once the window is built. */
    protected abstract void initViews(View contentView, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        return self();
    }

    public T setContentView(View contentView) {
        mContentView = contentView;
        return self();
    }

    public View getContentView() {
        return mContentView;
    }

    public T setAnchorView(View anchorView) {
        mAnchorView = anchorView;
        return self();
    }

    public T setVerticalGravity(int verticalGravity) {
        mVerticalGravity = verticalGravity;
        return self();
    }

    public T setHorizontalGravity(int horizontalGravity) {
        mHorizontalGravity = horizontalGravity;
        return self();
    }

    public T setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(listener);
        }
        return self();
    }

    /** The window, built on first use. */
    public PopupWindow getPopupWindow() {
        if (mPopupWindow == null) {
            build();
        }
        return mPopupWindow;
    }

    /** Makes the window around the content view (once) and lets the subclass fill it in. */
    public T build() {
        if (mPopupWindow != null) {
            return self();
        }
        if (mContentView == null) {
            throw new IllegalStateException("BasePopup needs a content view before build()");
        }
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(mOnDismissListener);
        initViews(mContentView, self());
        return self();
    }

    /** Shows the popup at the anchor set with setAnchorView; nothing happens without one. */
    public void show() {
        if (mAnchorView != null) {
            showAtAnchorView(mAnchorView, mVerticalGravity, mHorizontalGravity, 0, mOffsetY);
        }
    }

    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        PopupWindow window = getPopupWindow();
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int left = at[0] + xOffset(anchor.getWidth(), w, horizontalGravity) + x;
        int top = at[1] + yOffset(anchor.getHeight(), h, verticalGravity) + y;
        window.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, left, top);
    }

    /** Where the popup's left edge sits, from the anchor's left edge. */
    static int xOffset(int anchorWidth, int popupWidth, int horizontalGravity) {
        switch (horizontalGravity) {
            case LEFT:
                return -popupWidth;
            case RIGHT:
                return anchorWidth;
            case ALIGN_RIGHT:
                return anchorWidth - popupWidth;
            case CENTER:
                return (anchorWidth - popupWidth) / 2;
            case ALIGN_LEFT:
            default:
                return 0;
        }
    }

    /** Where the popup's top edge sits, from the anchor's top edge. */
    static int yOffset(int anchorHeight, int popupHeight, int verticalGravity) {
        switch (verticalGravity) {
            case ABOVE:
                return -popupHeight;
            case ALIGN_TOP:
                return 0;
            case ALIGN_BOTTOM:
                return anchorHeight - popupHeight;
            case CENTER:
                return (anchorHeight - popupHeight) / 2;
            case BELOW:
            default:
                return anchorHeight;
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
