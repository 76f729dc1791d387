/*
 * Handles a choice in the group avatar menu by looking up the tapped row's MenuOption in the
 * shared adapter and acting on its id. Larger view opens the custom icon or else the group icon.
 * Replace starts the icon update screen for the conversation. Remove asks for confirmation in a
 * dialog whose buttons use RemoveGroupIconCancelListener and RemoveGroupIconConfirmListener.
 * Replace and remove stop early when the conversation forbids operations.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;

import unnamed.AppStrings;
import unnamed.ChatNavigator;
import unnamed.ConversationChecker;
import unnamed.MenuOption;

public class GroupIconMenuListener implements DialogInterface.OnClickListener {
    public final GroupIconClickListener clickListener;

    /**
     * Default group icon read when the menu was built; after a removal it is shown instead of the
     * server's icon whenever it is non-empty.
     */
    public final String defaultIcon;

    public GroupIconMenuListener(GroupIconClickListener clickListener, String defaultIcon) {
        this.clickListener = clickListener;
        this.defaultIcon = defaultIcon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores positions outside the adapter's current rows, so getItem is only called with a
        // valid index.
        if (which < 0 || which >= GroupIconClickListener.getMenuAdapter(clickListener).getCount()) {
            return;
        }

        // Entries are matched by the id stored in the option, not by row position, because the row
        // order depends on which entries were added.
        MenuOption tag = (MenuOption) GroupIconClickListener.getMenuAdapter(clickListener).getItem(which);
        switch (tag.id) {
            case GroupIconClickListener.MENU_ITEM_LARGER_ICON:
                if (clickListener.settingsActivity.dingtalkConversation != null
                        && clickListener.settingsActivity.dingtalkConversation.mConversation != null) {
                    String icon = ConversationUtils.getCustomGroupIcon(clickListener.settingsActivity.dingtalkConversation.mConversation);
                    String groupIcon = clickListener.settingsActivity.dingtalkConversation.mConversation.groupIcon();
                    // Unlike the click handler, this does not fall back to the "icon" extension,
                    // so an empty group icon is passed through when no custom icon exists.
                    ConversationSettingsActivity.showLargeGroupIcon(clickListener.settingsActivity,
                            TextUtils.isEmpty(icon) ? groupIcon : icon);
                }
                break;
            case GroupIconClickListener.MENU_ITEM_REPLACE:
                if (clickListener.settingsActivity.dingtalkConversation != null
                        && clickListener.settingsActivity.dingtalkConversation.mConversation != null) {
                    if (ConversationChecker.isOperationForbidden(clickListener.settingsActivity.dingtalkConversation.mConversation)) {
                        return;
                    }
                    ChatNavigator.startUpdateGroupIcon(
                            clickListener.settingsActivity,
                            clickListener.settingsActivity.conversationCid);
                }
                break;
            case GroupIconClickListener.MENU_ITEM_REMOVE:
                if (ConversationChecker.isOperationForbidden(clickListener.settingsActivity.dingtalkConversation.mConversation)) {
                    return;
                }

                DDAppCompatAlertDialog.Builder builder =
                        new DDAppCompatAlertDialog.Builder(clickListener.settingsActivity);
                builder.setMessage(AppStrings.remove_conversation_avatar_confirm)
                        .setNegativeButton(AppStrings.cancel, new RemoveGroupIconCancelListener(this))
                        .setPositiveButton(AppStrings.sure, new RemoveGroupIconConfirmListener(this));
                builder.show();
                break;
            default:
                break;
        }
    }
}
