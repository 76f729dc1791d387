/*
 * Builds a vertical list of single-choice setting rows inside the inherited contentView, which it
 * casts to ViewGroup. setItems feeds each SettingItem to addItemView. addItemView creates a
 * DtCommonListItemView and tags it with the item key. When the item has a subtitle, it also
 * attaches a help icon that shows the subtitle as a notification. Tapping a row reports the key to
 * the caller's listener and then calls selectItem, which walks every child and checks only the
 * rows whose tag matches that key. The row tag is the only link between a row and its key, so
 * selectItem depends on addItemView having set it.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.dingtalkui.icon.DtIconFontTextView;

import java.util.List;

import unnamed.AttrIds;
import unnamed.ColorIds;
import unnamed.ConfToastManager;
import unnamed.DimensionUtils;
import unnamed.DrawableIds;
import unnamed.LayoutIds2;
import unnamed.StringIds;
import unnamed.ThemeUtils;

/**
 * 音视频设置选项列表
 */
public class TeleSettingListView extends AbstractTeleConfView {

    /**
     * Plain data for one row. key is stored as the row's tag and handed to the listener, title is
     * the row text, a non-empty subtitle turns on the help icon, and checked is the initial
     * selector state.
     */
    public static class SettingItem {
        public String key;
        public String title;
        public String subtitle;
        public boolean checked;

        public SettingItem(String key, String title, String subtitle, boolean checked) {
            this.key = key;
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
        }
    }

    public interface ISelectChangedListener {
        /**
         * 当选项改变时触发的回调方法
         * @param key 选中的项
         */
        void onItemSelect(String key);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.view_tele_setting_list;
    }

    @Override
    public void bindItem(@NonNull InitContext data) {
        super.bindItem(data);
    }

    /**
     * Appends rows without removing existing ones, so calling it twice adds the items again; a
     * null or empty list adds nothing. Every row shares the same listener.
     */
    public void setItems(List<SettingItem> items, ISelectChangedListener selectChangedListener) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (SettingItem item: items) {
            addItemView(item, selectChangedListener);
        }
    }

    public final void addItemView(SettingItem item, ISelectChangedListener selectChangedListener) {
        Context context = contentView.getContext();
        DtCommonListItemView commonListItemView = new DtCommonListItemView(context);
        commonListItemView.setBackgroundResource(DrawableIds.tele_ui_bg_shape_member_mute_control_cell);
        commonListItemView.setTitleStyle(2);
        commonListItemView.setTitleText(item.title);
        commonListItemView.getTitleMain()
            .setTextColor(ThemeUtils.getThemeColor(context, AttrIds.tele_ui_attr_common_level1_base, android.R.color.white));

        // With no subtitle the row gets action type 0 and no help icon; otherwise the subtitle
        // becomes the tip shown when the icon is tapped.
        if (TextUtils.isEmpty(item.subtitle)) {
            commonListItemView.setActionType(0);
        } else {
            addHelpIcon(commonListItemView.getTitleMain(), item.subtitle);
        }

        commonListItemView.setActionLayoutWeight(1.0f);
        commonListItemView.setSelectorChecked(item.checked);
        commonListItemView.setSelectorPosition(2);
        commonListItemView.setSelectorType(0);
        commonListItemView.setTag(item.key);
        // The selector is made non-clickable so that a tap anywhere on the row, including the
        // selector, reaches the row's click listener below and goes through onItemClicked.
        commonListItemView.getSelectView().setClickable(false);
        commonListItemView.setOnClickListener(clickView -> onItemClicked(selectChangedListener, item, clickView));
        ((ViewGroup)contentView).addView(commonListItemView);
    }

    /**
     * The listener runs before selectItem, so while it runs the rows still show the previous
     * checked state.
     */
    private void onItemClicked(ISelectChangedListener selectChangedListener, SettingItem item, View clickView) {
        if (selectChangedListener != null) {
            selectChangedListener.onItemSelect(item.key);
        }
        selectItem(item.key);
    }

    /**
     * Each DtCommonListItemView child becomes checked exactly when its tag equals key, which gives
     * single choice: selecting "b" among rows "a", "b" and "c" leaves only "b" checked. An unknown
     * key unchecks every row, duplicate keys check every matching row, and TextUtils.equals treats
     * two nulls as equal. Other child types are skipped.
     */
    public void selectItem(String key) {
        ViewGroup group = (ViewGroup)contentView;
        int childCount = group.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int index = 0; index < childCount; index++) {
            View childView = group.getChildAt(index);
            if (childView instanceof DtCommonListItemView) {
                String childKey = (String)childView.getTag();
                ((DtCommonListItemView)childView).setSelectorChecked(TextUtils.equals(childKey, key));
            }
        }
    }

    /**
     * 添加引导符号
     */
    public final void addHelpIcon(final TextView tempView, final String tip) {
        // The icon is placed beside the title's parent, inside the grandparent, so it is added
        // only when the grandparent is a RelativeLayout. Otherwise the method returns silently and
        // the row shows no icon.
        ViewParent tempParent = tempView.getParent();
        if (tempParent == null) {
            return;
        }
        ViewParent pParent = tempParent.getParent();
        if (!(pParent instanceof RelativeLayout)) {
            return;
        }

        Context context = tempView.getContext();
        DtIconFontTextView iconTextView = new DtIconFontTextView(context);
        iconTextView.setText(StringIds.TL_info_line_20);
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        iconTextView.setTextColor(ThemeUtils.getThemeColor(context,
            AttrIds.tele_ui_attr_common_level2_base, ColorIds.ui_common_white2_color));
        iconTextView.setOnClickListener(clickView -> onHelpClicked(tip, clickView));
        // The icon is a 20dp square, centered vertically and laid out after the title's parent by
        // that parent's id, with a 1.5dp top margin and an 8dp left margin.
        int iconSize = DimensionUtils.dp2px(context, 20);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.END_OF, ((ViewGroup)tempParent).getId());
        params.topMargin = DimensionUtils.dp2px(context, 1.5f);
        params.leftMargin = DimensionUtils.dp2px(context, 8.0f);
        ((ViewGroup)pParent).addView(iconTextView, params);
    }

    /**
     * Shows tip through ConfToastManager; the clicked view is not used.
     */
    public static void onHelpClicked(final String tip, View src) {
        ConfToastManager.getInstance().commonStringNotify(tip);
    }

}
