/*
 * Setters only store values and return this, so they chain. build() puts the arrow row above the
 * bubble text in a vertical layout, wraps it in a PopupWindow that does not take focus, and calls
 * show() at once. show() measures the content, picks a horizontal shift from the gravity and drops
 * the window below the anchor. Text, colour, arrow gravity and listeners are read only in build().
 * Gravity, offset and anchor are read again on each show(), so changing them after build() takes
 * effect on the next show.
 */
package com.alibaba.android.dingtalkui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip bubble under an anchor view: its text on a coloured rounded bubble with a small arrow
 * pointing up at the anchor. Build it with with(context)...build(), then show() and dismiss().
 * The gravity lines the bubble up with the anchor (Gravity.LEFT or RIGHT edge, else centred), the
 * arrow gravity places the arrow along the bubble the same way, and the offset is the gap below
 * the anchor in pixels.
 */
public class DtToolTipPopup {

    private final Context context;
    private CharSequence text;
    /**
     * Colours both the bubble's rounded background and the arrow glyph, so the two read as one
     * shape.
     */
    private int backgroundColor = 0xE6171A1D;
    private View anchor;
    private int gravity = Gravity.CENTER_HORIZONTAL;
    private int arrowGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * Vertical gap in pixels below the anchor, passed as the y offset of showAsDropDown; 0 puts
     * the bubble flush with the anchor's bottom edge.
     */
    private int offset;
    private View.OnClickListener clickListener;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Null until build(), so isShowing, show and dismiss do nothing before it.
     */
    private PopupWindow window;

    private DtToolTipPopup(Context context) {
        this.context = context;
    }

    public static DtToolTipPopup with(Context context) {
        return new DtToolTipPopup(context);
    }

    public DtToolTipPopup setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public DtToolTipPopup setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public DtToolTipPopup setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public DtToolTipPopup setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DtToolTipPopup setArrowGravity(int arrowGravity) {
        this.arrowGravity = arrowGravity;
        return this;
    }

    public DtToolTipPopup setOffset(int offsetPx) {
        offset = offsetPx;
        return this;
    }

    public DtToolTipPopup setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public DtToolTipPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** Builds the bubble and shows it at its anchor. */
    public DtToolTipPopup build() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView arrow = new TextView(context);
        arrow.setText("\u25B2");
        arrow.setTextColor(backgroundColor);
        arrow.setTextSize(8);
        // Dropping the font padding removes the blank space above and below the glyph, so the
        // arrow meets the bubble.
        arrow.setIncludeFontPadding(false);
        LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowLp.gravity = horizontal(arrowGravity);
        // The 12dp margins on both sides keep a LEFT or RIGHT arrow in from the bubble's ends,
        // clear of the 6dp corner radius; a centred arrow stays centred.
        int arrowInset = Math.round(12 * density);
        arrowLp.leftMargin = arrowInset;
        arrowLp.rightMargin = arrowInset;
        content.addView(arrow, arrowLp);
        TextView bubble = new TextView(context);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        int pad = Math.round(10 * density);
        // Vertical padding is three quarters of the horizontal, in integer steps: at density 3,
        // pad is 30 and top and bottom are 15 + 7 = 22 pixels.
        bubble.setPadding(pad, pad / 2 + pad / 4, pad, pad / 2 + pad / 4);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(6 * density);
        bubble.setBackground(bg);
        content.addView(bubble);
        if (clickListener != null) {
            content.setOnClickListener(clickListener);
        }
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        window.setOnDismissListener(dismissListener);
        show();
        return this;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** Shows the built bubble at its anchor, if the anchor is on screen. */
    public void show() {
        if (window == null || window.isShowing() || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        View content = window.getContentView();
        // The content has not been laid out before its first showing, so it is measured here at
        // its natural size for the placement below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x;
        int h = horizontal(gravity);
        if (h == Gravity.LEFT) {
            x = 0;
        } else if (h == Gravity.RIGHT) {
            // Aligns the right edges: a 300-pixel anchor and a 200-pixel bubble give x = 100; a
            // bubble wider than the anchor gives a negative x and reaches left past it.
            x = anchor.getWidth() - content.getMeasuredWidth();
        } else {
            x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        }
        window.showAsDropDown(anchor, x, offset);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private static int horizontal(int g) {
        // Keeps only the horizontal bits, so vertical flags are ignored; anything other than LEFT
        // or RIGHT, such as 0 or CENTER, comes back as CENTER_HORIZONTAL.
        int h = g & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : Gravity.CENTER_HORIZONTAL;
    }
}
