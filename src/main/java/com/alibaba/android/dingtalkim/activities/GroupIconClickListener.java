/*
 * Opens the action menu for a group's avatar on the conversation settings screen. Users who cannot
 * operate the icon are sent to the organization home page. Users allowed to change it get a menu
 * with a larger view, replace and sometimes remove, while everyone else just sees the large icon.
 * The menu's adapter and the activity's dialog builder are created once and reused on later
 * clicks. GroupIconMenuListener reads the chosen entry back from the same adapter through
 * getMenuAdapter.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;

import java.util.ArrayList;

import unnamed.AppStrings;
import unnamed.MenuOption;

public class GroupIconClickListener implements View.OnClickListener {
    // Ids of the entries in the group icon menu
    static final int MENU_ITEM_REMOVE = 1;
    static final int MENU_ITEM_LARGER_ICON = 2;
    static final int MENU_ITEM_REPLACE = 3;

    public final ConversationSettingsActivity settingsActivity;
    /**
     * Created lazily on first click and kept, so the menu listener and the builder's adapter keep
     * working on the same object across clicks.
     */
    public DingtalkMenuAdapter menuAdapter;

    public GroupIconClickListener(ConversationSettingsActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (settingsActivity.dingtalkConversation == null || settingsActivity.dingtalkConversation.mConversation == null) {
            return;
        }
        if (!settingsActivity.canOperateGroupIcon()) {
            String corpId = ConversationUtils.getCorpId(settingsActivity.dingtalkConversation.mConversation);
            settingsActivity.openOrgHomePage(corpId);
            return;
        }
        // The custom icon takes priority in the menu logic; the group icon falls back to the
        // "icon" extension when it is empty.
        String icon = ConversationUtils.getCustomGroupIcon(settingsActivity.dingtalkConversation.mConversation);
        String groupIcon = settingsActivity.dingtalkConversation.mConversation.groupIcon();
        if (TextUtils.isEmpty(groupIcon)) {
            groupIcon = settingsActivity.dingtalkConversation.mConversation.extension("icon");
        }
        String groupDefaultIcon = settingsActivity.dingtalkConversation.mConversation.extension("groupDefaultIcon");
        // Owners and admins can always change the icon; other members can only when the group is
        // not restricted to owner edits.
        boolean isChangeable = (ConversationSettingsActivity.isGroupOwner(settingsActivity) || ConversationSettingsActivity.isGroupAdmin(settingsActivity) || !settingsActivity.dingtalkConversation.mConversation.getOnlyOwnerModifiable());

        ArrayList<MenuOption> items = new ArrayList<>();
        if (isChangeable) {
            if (!TextUtils.isEmpty(icon) || !TextUtils.isEmpty(groupIcon)) {
                items.add(new MenuOption(MENU_ITEM_LARGER_ICON, settingsActivity.getString(AppStrings.im_larger_image)));
            }
            items.add(new MenuOption(MENU_ITEM_REPLACE, settingsActivity.getString(AppStrings.im_update_group_icon)));
            // Remove appears when a custom icon exists, or when the current group icon differs
            // from a non-empty default icon, so a group already showing its default gets no remove
            // entry.
            if (!TextUtils.isEmpty(icon)) {
                items.add(new MenuOption(MENU_ITEM_REMOVE, settingsActivity.getString(AppStrings.im_remove_group_icon)));
            } else if (!TextUtils.isEmpty(groupIcon)
                    && !TextUtils.isEmpty(groupDefaultIcon)
                    && !TextUtils.equals(groupIcon, groupDefaultIcon)) {
                items.add(new MenuOption(MENU_ITEM_REMOVE, settingsActivity.getString(AppStrings.im_remove_group_icon)));
            }
        } else {
            // In this branch items stays empty, so no menu is shown after the large view opens.
            if (!TextUtils.isEmpty(icon)) {
                ConversationSettingsActivity.showLargeGroupIcon(settingsActivity, icon);
            } else if (!TextUtils.isEmpty(groupIcon)) {
                ConversationSettingsActivity.showLargeGroupIcon(settingsActivity, groupIcon);
            }
        }
        if (this.menuAdapter == null) {
            this.menuAdapter = new DingtalkMenuAdapter(settingsActivity);
        }
        menuAdapter.setData(items);

        if (items.size() > 0) {
            boolean needNotifyDataSetChanged = false;
            // The menu listener is bound only when the builder is first made, so it keeps the
            // default icon read on that first click; later clicks just refresh the shared
            // adapter's rows.
            if (ConversationSettingsActivity.getIconMenuBuilder(settingsActivity) == null) {
                ConversationSettingsActivity.setIconMenuBuilder(settingsActivity, new DDAppCompatAlertDialog.Builder(settingsActivity));
                ConversationSettingsActivity.getIconMenuBuilder(settingsActivity).setAdapter(menuAdapter, new GroupIconMenuListener(this,
                        groupDefaultIcon));
            } else {
                needNotifyDataSetChanged = true;
            }
            if (needNotifyDataSetChanged) {
                menuAdapter.notifyDataSetChanged();
            }
            ConversationSettingsActivity.getIconMenuBuilder(settingsActivity).create().setCanceledOnTouchOutside(true);
            ConversationSettingsActivity.getIconMenuBuilder(settingsActivity).show();
        }
    }

    public static DingtalkMenuAdapter getMenuAdapter(GroupIconClickListener listener) {
        return listener.menuAdapter;
    }
}
