package com.alibaba.android.dingtalkui.grouplist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkui.widget.DtSwitchView;

/**
 * One row of a settings list: an optional image, a title over an optional subtitle, and an action
 * area at the end showing nothing, an action title (type 2) or a switch (type 3); a check mark
 * selector can sit at the start or end (position 1 or 2) for single-choice lists.
 */
public class DtCommonListItemView extends LinearLayout {

    public static final int ACTION_TYPE_TITLE = 2;
    public static final int ACTION_TYPE_SWITCH = 3;
    public static final int SELECTOR_POSITION_START = 1;
    public static final int SELECTOR_POSITION_END = 2;
    private static final int UNSET = -1;

    private final ImageView commonImageView;
    private final TextView titleMain;
    private final TextView titleSub1;
    private final LinearLayout actionLayout;
    private final TextView actionTitle;
    private final DtSwitchView switchView;
    private final TextView selectView;
    private int actionType = UNSET;
    private int actionViewMode;
    private int selectorPosition = SELECTOR_POSITION_END;
    private int selectorType;

    public DtCommonListItemView(Context context) {
        this(context, null);
    }

    public DtCommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        setPadding(pad, Math.round(12 * density), pad, Math.round(12 * density));
        setMinimumHeight(Math.round(52 * density));

        selectView = new TextView(context);
        selectView.setText("\u2713");
        selectView.setTextColor(0xFF0089FF);
        selectView.setVisibility(GONE);

        commonImageView = new ImageView(context);
        commonImageView.setVisibility(GONE);
        int image = Math.round(24 * density);
        LayoutParams imageLp = new LayoutParams(image, image);
        imageLp.setMarginEnd(Math.round(12 * density));
        addView(commonImageView, imageLp);

        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titleMain = new TextView(context);
        titleMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleMain.setTextColor(0xFF171A1D);
        titleSub1 = new TextView(context);
        titleSub1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleSub1.setTextColor(Color.GRAY);
        titleSub1.setVisibility(GONE);
        // A layout names the row's title with android:text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleMain.setText(a.getText(0));
        a.recycle();
        titles.addView(titleMain);
        titles.addView(titleSub1);
        addView(titles, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(HORIZONTAL);
        actionLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        actionTitle = new TextView(context);
        actionTitle.setTextColor(Color.GRAY);
        actionTitle.setGravity(Gravity.END);
        actionTitle.setVisibility(GONE);
        switchView = new DtSwitchView(context);
        switchView.setVisibility(GONE);
        actionLayout.addView(actionTitle);
        actionLayout.addView(switchView);
        addView(actionLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(selectView);
    }

    public void setTitleText(CharSequence text) {
        titleMain.setText(text);
    }

    public void setSubTitleText(CharSequence text) {
        titleSub1.setText(text);
        titleSub1.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** 1: the usual 17sp title; 2: a smaller 15sp title for dense lists. */
    public void setTitleStyle(int style) {
        titleMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, style == 2 ? 15 : 17);
    }

    /** 2: title and subtitle stacked tightly; otherwise the usual row spacing. */
    public void setLayoutStyle(int style) {
        titleSub1.setPadding(0, style == 2 ? 0 : Math.round(2 * getResources().getDisplayMetrics().density), 0, 0);
    }

    public TextView getTitleMain() {
        return titleMain;
    }

    public TextView getTitleSub1() {
        return titleSub1;
    }

    /** What the end of the row shows: 0 nothing, 2 the action title, 3 the switch. */
    public void setActionType(int type) {
        actionType = type;
        actionTitle.setVisibility(type == ACTION_TYPE_TITLE || actionViewMode == 2 ? VISIBLE : GONE);
        switchView.setVisibility(type == ACTION_TYPE_SWITCH ? VISIBLE : GONE);
    }

    public void setActionTitle(CharSequence text) {
        actionTitle.setText(text);
        if (actionType == UNSET) {
            setActionType(ACTION_TYPE_TITLE);
        }
    }

    public TextView getActionTitle() {
        return actionTitle;
    }

    /** The row's switch; a row whose action type was never set becomes a switch row. */
    public DtSwitchView getSwitch() {
        if (actionType == UNSET) {
            setActionType(ACTION_TYPE_SWITCH);
        }
        return switchView;
    }

    /** How much of the row's width the action area takes, against the title's weight of 1. */
    public void setActionLayoutWeight(float weight) {
        LayoutParams lp = (LayoutParams) actionLayout.getLayoutParams();
        lp.width = 0;
        lp.weight = weight;
        actionLayout.setLayoutParams(lp);
    }

    /** 2: the action area shows the image beside the action title. */
    public void setActionViewMode(int mode) {
        actionViewMode = mode;
        if (mode == 2) {
            actionTitle.setVisibility(VISIBLE);
            if (commonImageView.getParent() != actionLayout) {
                removeView(commonImageView);
                actionLayout.addView(commonImageView, 0);
            }
        }
    }

    /** 1: the image is shown; 0: hidden. */
    public void setImageMode(int mode) {
        commonImageView.setVisibility(mode == 1 ? VISIBLE : GONE);
    }

    public ImageView getCommonImageView() {
        return commonImageView;
    }

    public void setSelectorChecked(boolean checked) {
        selectView.setSelected(checked);
        showSelector();
    }

    /** 1: the check mark before the row's content; 2: after it. */
    public void setSelectorPosition(int position) {
        if (position == selectorPosition) {
            return;
        }
        selectorPosition = position;
        removeView(selectView);
        if (position == SELECTOR_POSITION_START) {
            addView(selectView, 0);
        } else {
            addView(selectView);
        }
    }

    /** 0: a check mark, shown while checked; any other: a check box, checked or empty. */
    public void setSelectorType(int type) {
        selectorType = type;
        showSelector();
    }

    private void showSelector() {
        boolean checked = selectView.isSelected();
        if (selectorType == 0) {
            selectView.setText("\u2713");
            selectView.setVisibility(checked ? VISIBLE : INVISIBLE);
        } else {
            selectView.setText(checked ? "\u2611" : "\u2610");
            selectView.setVisibility(VISIBLE);
        }
    }

    public View getSelectView() {
        return selectView;
    }
}
