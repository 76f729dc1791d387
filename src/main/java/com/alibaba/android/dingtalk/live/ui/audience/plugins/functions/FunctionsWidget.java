/*
 * Builds a LinearLayout of tappable function menu items from a FunctionMenuData and reports taps
 * to an ICallback. setData stores the menu data first, because the item builders read its compact
 * flag. On large screens it then adds only the toolbox icon (the item with id 0). Otherwise it
 * adds one inflated child per item and ties the widget's visibility to the data's observable
 * visibility. Each child is tagged with its Integer item id, and onClick, setItemText, hideRedDot
 * and isRedDotVisible all find children by that tag.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.functions;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import unnamed.ActivityUtils;
import unnamed.ColorIds;
import unnamed.DebugSwitch;
import unnamed.DimenRes;
import unnamed.FunctionMenuData;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes;
import unnamed.LiveGrayFeatures;
import unnamed.ResourceIds4;
import unnamed.ViewIds;

public class FunctionsWidget extends LinearLayout implements View.OnClickListener {

    /**
     * Read once at construction and fixed afterwards; setData uses it to choose between the single
     * toolbox icon and the full item list.
     */
    public final boolean isLargeScreen;
    public FunctionMenuData menuData;
    public ICallback callback;
    public Context context;

    public FunctionsWidget(Context context) {
        this(context, null);
    }

    public FunctionsWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionsWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isLargeScreen = DebugSwitch.isLargeScreen();
        initView(context);
    }

    /**
     * Creates the toolbox icon in code rather than inflating it, so it is a bare IconFontTextView,
     * not a FrameLayout. As a result setItemText skips it, and it has no red dot view. The gray
     * feature switch picks the outlined glyph with the level-1 color; otherwise the filled glyph
     * is drawn in white.
     */
    private void setToolBox(@NonNull FunctionMenuItemData menuItemData) {
        IconFontTextView textView = new IconFontTextView(getContext());
        // getId() returns an int, so the tag is autoboxed to Integer, which is what onClick's
        // instanceof check requires.
        textView.setTag(menuItemData.getId());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        if (LiveGrayFeatures.isOptToolboxPanelEnabled()) {
            textView.setTextColor(getResources().getColor(ColorIds.live_common_level1_base_color));
            textView.setText(ResourceIds4.TL_MoreTools_outlined);
        } else {
            textView.setTextColor(getResources().getColor(ColorIds.text_color_white));
            textView.setText(ResourceIds4.TL_MoreTools_filled);
        }
        textView.setGravity(Gravity.CENTER);
        if (isLargeScreen) {
            // On large screens the icon fills the widget in both directions.
            addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            addView(textView);
        }
        textView.setOnClickListener(this);
    }

    /**
     * Same as addFunctionItem, but it inflates the text-style item layout and treats the label as
     * a plain TextView.
     */
    private void setupClarityText(FunctionMenuItemData functionItem) {
        // Inflating with this as the root but not attaching gives the child LinearLayout layout
        // params, which are MarginLayoutParams, so the margin cast below holds.
        View functionsView = (FrameLayout) LayoutInflater.from(context).inflate(LayoutRes.live_item_functions_text, this, false);
        final int menuId = functionItem.getId();
        String name = functionItem.getTitle();
        ((TextView) functionsView.findViewById(ViewIds.tv_icon)).setText(name, TextView.BufferType.NORMAL);
        functionsView.setOnClickListener(this);
        functionsView.setTag(menuId);
        // Only items after the first get a left margin, and only in non-compact mode. menuData
        // must already be set here, or this throws.
        if (getChildCount() > 0 && !menuData.isCompact()) {
            ((MarginLayoutParams) functionsView.getLayoutParams()).leftMargin = DimenRes.itemMargin;
        }
        addView(functionsView);
    }

    /**
     * Returns the first item whose id is 0, or null when none exists. If there are duplicates, the
     * first one in list order wins.
     */
    public final FunctionMenuItemData findToolBoxItem(@NonNull FunctionMenuData functionMenuData) {
        for (FunctionMenuItemData item : functionMenuData.getItems()) {
            if (item.getId() == 0) {
                return item;
            }
        }
        return null;
    }

    /**
     * findViewWithTag compares tags with equals, so the int argument matches the Integer tag set
     * on each child. A missing item or a missing red dot view is silently ignored.
     */
    public void hideRedDot(int tag) {
        View item = findViewWithTag(tag);
        if (item == null) {
            return;
        }
        View view = item.findViewById(ViewIds.view_red_dot);
        if (view == null) {
            return;
        }
        view.setVisibility(GONE);
    }

    /**
     * Attaches the base layout to this widget, so the menu items added later are appended after
     * it.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes.live_layout_functions_widget, this);
    }

    /**
     * Returns false, instead of throwing, when the item or its red dot view is absent.
     */
    public boolean isRedDotVisible(int id) {
        View item = findViewWithTag(id);
        if (item == null) {
            return false;
        }
        View view = item.findViewById(ViewIds.view_red_dot);
        if (view == null) {
            return false;
        }
        return view.getVisibility() == VISIBLE;
    }

    public final void addFunctionItem(Context context, FunctionMenuItemData functionItem) {
        View functionsView = (FrameLayout) LayoutInflater.from(context).inflate(LayoutRes.live_item_functions, this, false);
        final int menuId = functionItem.getId();
        String name = functionItem.getTitle();
        ((IconFontTextView) functionsView.findViewById(ViewIds.tv_icon)).setText(name, TextView.BufferType.NORMAL);
        functionsView.setOnClickListener(this);
        functionsView.setTag(menuId);
        if (getChildCount() > 0 && !menuData.isCompact()) {
            ((MarginLayoutParams) functionsView.getLayoutParams()).leftMargin = DimenRes.itemMargin;
        }
        addView(functionsView);
    }

    /**
     * Renames the first FrameLayout child whose Integer tag equals itemId and stops there.
     * Non-FrameLayout children, such as the toolbox icon, are never matched.
     */
    public void setItemText(int itemId, String text) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof FrameLayout)) {
                continue;
            }
            FrameLayout itemView = (FrameLayout) child;
            Object tag = child.getTag();
            if (!(tag instanceof Integer)) {
                continue;
            }
            TextView tvIcon = itemView.findViewById(ViewIds.tv_icon);
            if ((Integer) tag == itemId) {
                tvIcon.setText(text);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every tap, even when the view carries no Integer tag and no
        // callback fires.
        KeyboardUtils.hideKeyboard(v);
        if (!(v.getTag() instanceof Integer)) {
            return;
        }
        if (callback != null) {
            callback.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (callback != null) {
            callback.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public void setData(@NonNull FunctionMenuData menuData) {
        this.menuData = menuData;
        if (isLargeScreen) {
            FunctionMenuItemData toolbarItem = findToolBoxItem(menuData);
            if (toolbarItem != null) {
                setToolBox(toolbarItem);
            }
            // This return skips the visibility observer, so on large screens the widget's
            // visibility does not follow the menu data.
            return;
        }

        for (FunctionMenuItemData functionItem : menuData.getItems()) {
            // For example, an item with id 8 uses the text layout only when clarity text is
            // supported. Every other item, and item 8 when it is unsupported, uses the icon
            // layout.
            if ((functionItem.getId() == 8)
                    && ActivityUtils.isClarityTextSupported()) {
                setupClarityText(functionItem);
            } else {
                addFunctionItem(context, functionItem);
            }
        }
        // Each emitted visibility value is applied through updateVisibility.
        menuData.getVisibility().observe(this::updateVisibility);
    }

    private void updateVisibility(Boolean visibility) {
        // Null emissions are ignored, leaving the current visibility unchanged.
        if (visibility != null) {
            setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the tapped item's id and the widget's window focus changes.
     */
    public interface ICallback {
        void onItemClick(int id);
        void onWindowFocusChanged(boolean hasWindowFocus);
    }

}
