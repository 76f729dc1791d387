/*
 * Draws a full-screen guide overlay that is added straight to the activity's decor view. show
 * checks the anchor and the activity, works out the anchor's rectangle in decor coordinates,
 * widens it into the hole, builds the bubble and places it above or below that hole, then attaches
 * the view. onDraw dims everything except the hole, and dismiss removes the view from its parent.
 * Texts come from the title, content, cancelText and nextText fields of the LifecycleListener
 * argument; sizes and backgrounds come from the GuideStyleProvider, or its defaults when none is
 * given.
 */
package com.alibaba.android.dingtalkbase.widgets.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.GuideStyleProvider;
import unnamed.LifecycleListener;

/**
 * A first-use guide over the whole screen: the screen is dimmed except for a clear hole around
 * the anchor view, and a bubble above or below it shows a title, a message and cancel / next
 * buttons. A tap outside the bubble goes to the outside listener, if any.
 */
public class CommonGuideView extends FrameLayout {

    /**
     * Translucent black, painted over the whole view except the hole.
     */
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mDimPath = new Path();
    private final RectF mHole = new RectF();
    /**
     * Corner radius of the hole, set in show and read in onDraw.
     */
    private float mHoleRadius;
    private TextView mTitleView;

    public CommonGuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this call the dim layer would never be
        // drawn.
        setWillNotDraw(false);
        mDimPaint.setColor(0x99000000);
        // Clickable, so taps on the dimmed area are taken by this view instead of the screen below
        // it.
        setClickable(true);
    }

    /**
     * Shows the guide over the screen of the anchor; false when it cannot be shown: the anchor is
     * not laid out on screen, or the screen is gone.
     */
    public boolean show(View anchor, LifecycleListener texts, GuidePosition position, GuideStyleProvider style,
                        final OnGuideClickListener listener, final View.OnClickListener outsideListener) {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || anchor == null || texts == null
                || !anchor.isAttachedToWindow() || anchor.getWidth() == 0 || anchor.getHeight() == 0) {
            // An anchor that is not attached, or has zero width or height, has no usable position
            // to point at.
            return false;
        }
        // With no style given, an empty anonymous GuideStyleProvider is used, so its own default
        // methods supply the sizes and backgrounds.
        GuideStyleProvider s = style != null ? style : new GuideStyleProvider() { };
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Detaches any earlier showing of this same view and its old bubble first. Adding a view
        // to the decor while it still has a parent throws, so this lets show be called again.
        dismiss();
        removeAllViews();

        int[] anchorLoc = new int[2];
        int[] decorLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        decor.getLocationInWindow(decorLoc);
        // The anchor's position is made relative to the decor, because this view is laid out in
        // decor coordinates. For example, an anchor at (40, 300) with the decor at (0, 0) gives
        // left 40 and top 300, plus the style's hole offset.
        float left = anchorLoc[0] - decorLoc[0];
        float top = anchorLoc[1] - decorLoc[1] + s.hollowOffsetInPx();
        int pad = s.hollowPaddingTargetInPx();
        mHole.set(left - pad, top - pad, left + anchor.getWidth() + pad, top + anchor.getHeight() + pad);
        // Without a radius from the style, the hole uses half its larger side; for example, a 120
        // by 60 px hole gets radius 60.
        mHoleRadius = s.hollowRadiusInPx() > 0 ? s.hollowRadiusInPx() : Math.max(mHole.width(), mHole.height()) / 2f;

        LinearLayout bubble = buildBubble(texts, s, listener);
        // UP pins the bubble to the bottom of this view and lifts it with a bottom margin so it
        // ends above the hole. Any other position, null included, hangs the bubble from the top,
        // below the hole.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | (position == GuidePosition.UP ? Gravity.BOTTOM : Gravity.TOP));
        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        if (position == GuidePosition.UP) {
            // The distance from the hole's top to the decor's bottom, plus the style offset,
            // clamped at 0. For example, a 2000 px decor, hole top at 800 and offset 20 give a
            // margin of 1220, so the bubble's bottom sits at 780.
            lp.bottomMargin = Math.max(0, decor.getHeight() - Math.round(mHole.top) + s.offsetInPx());
        } else {
            // The hole's bottom plus the offset, so the bubble starts that far below the hole.
            lp.topMargin = Math.round(mHole.bottom) + s.offsetInPx();
        }
        addView(bubble, lp);
        // Taps that miss the bubble reach this view. With a null listener the view stays clickable
        // and still consumes them.
        setOnClickListener(outsideListener);
        setVisibility(VISIBLE);
        // Added after the bubble is in place, filling the decor so the dim covers the whole
        // window.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    private LinearLayout buildBubble(LifecycleListener texts, GuideStyleProvider style, final OnGuideClickListener listener) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * density);
        bubble.setPadding(pad, pad, pad, pad);
        if (style.backgroundRes() != null) {
            bubble.setBackgroundResource(style.backgroundRes());
        } else {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(12 * density);
            bubble.setBackground(bg);
        }
        // Clickable, so taps on the bubble do not fall through to the outside listener.
        bubble.setClickable(true);

        mTitleView = new TextView(context);
        mTitleView.setText(texts.title);
        mTitleView.setTextSize(17);
        mTitleView.setTextColor(0xFF171A1D);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        bubble.addView(mTitleView);
        // With no content text, the message view is left out rather than added empty.
        if (!TextUtils.isEmpty(texts.content)) {
            TextView content = new TextView(context);
            content.setText(texts.content);
            content.setTextColor(0xFF747677);
            content.setPadding(0, Math.round(6 * density), 0, Math.round(12 * density));
            bubble.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(texts.cancelText)) {
            TextView cancel = new TextView(context);
            cancel.setText(texts.cancelText);
            cancel.setPadding(pad, pad / 2, pad, pad / 2);
            // The buttons only call the listener and never dismiss the guide, so the listener must
            // call dismiss if the guide should close.
            cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancelClick();
                }
            });
            buttons.addView(cancel);
        }
        if (!TextUtils.isEmpty(texts.nextText)) {
            TextView next = new TextView(context);
            next.setText(texts.nextText);
            next.setTextColor(Color.WHITE);
            next.setPadding(pad, pad / 2, pad, pad / 2);
            if (style.getNextButtonBackground() != null) {
                next.setBackgroundResource(style.getNextButtonBackground());
            } else {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xFF0089FF);
                bg.setCornerRadius(16 * density);
                next.setBackground(bg);
            }
            next.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNextClick();
                }
            });
            buttons.addView(next);
        }
        bubble.addView(buttons);
        return bubble;
    }

    /** The bubble's title, once shown. */
    public TextView getTitleView() {
        // Null until show has built a bubble; each show replaces it.
        return mTitleView;
    }

    /** Takes the guide off the screen. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Does nothing when the view has no parent, so dismiss can be called more than once.
            parent.removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDimPath.reset();
        // Even-odd fill leaves unpainted the area that lies inside both the full rectangle and the
        // hole, which cuts the hole out of the dim.
        mDimPath.setFillType(Path.FillType.EVEN_ODD);
        mDimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mDimPath.addRoundRect(mHole, mHoleRadius, mHoleRadius, Path.Direction.CW);
        canvas.drawPath(mDimPath, mDimPaint);
        super.onDraw(canvas);
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers down to the Activity. A view made with an application context
        // gives null here, so show returns false.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
