/*
 * Builds and shows an invite-member action sheet with three rows in list order: a non-clickable
 * header, a clickable item and a PSTN item. One read of
 * DeviceCapability.isPstnInviteGuideEnabled() decides three things: which builder makes the PSTN
 * row, whether picking it stores a clicked flag, and which container method shows the sheet. The
 * listeners forward selections and cancels to the optional InviteActionSelectCallback. The dismiss
 * listener closes the page tracking that show opens first.
 */
package com.alibaba.android.teleconf.mozi.operation

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder
import com.alibaba.android.teleconf.mozi.panel.control.MoziVideoConfBottomSheetDialogFragmentContainer
import com.alibaba.android.teleconf.mozi.v3.dialog.TeleConfBottomSheetItemBuilder
import unnamed.ActionSheetTracker
import unnamed.DefaultStyle
import unnamed.DeviceCapability
import unnamed.HeaderStyle
import unnamed.StringIds
import unnamed.TeleConfHelper

class ConfInviteMemberTypeSelectDialog {
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, callback: InviteActionSelectCallback?) {
            // Page tracking opens here before the sheet is built; the matching pageDisappear runs
            // only in the dismiss listener, so together they bracket the sheet's lifetime.
            ActionSheetTracker.pageAppear(activity, "Meetings_Room_AddActionSheet", "a21hs.b69270030")
            val builders = ArrayList<DtActionSheetItemBuilder>()
            // The header is added first and cannot be clicked, so the selectable rows follow it in
            // the builders list.
            val headerBuilder = DtActionSheetItemBuilder(activity)
                    .setStyle(HeaderStyle())
                    .setContentText(activity.getString(StringIds.dt_conf_invite_member))
                    .setClickable(false)
            builders.add(headerBuilder)

            val cbTypeOrderBuilder = DtActionSheetItemBuilder(activity)
                .setStyle(DefaultStyle())
                .setContentText(
                    activity.getString(StringIds.dt_conf_invite_member_dingtalk)
                )
                .setClickable(true)
            builders.add(cbTypeOrderBuilder)

            // The flag is read once and reused for the row builder, the click check and the sheet
            // method, so all three agree within a single call.
            val pstnEnabled = DeviceCapability.isPstnInviteGuideEnabled()
            if (pstnEnabled) {
                // setClicked receives the stored flag that the select listener sets to true after
                // this row is picked, so later sheets are built with it set.
                val pstnBuilder = TeleConfBottomSheetItemBuilder(activity)
                        .setClicked(TeleConfHelper.isPstnInviteClicked())
                        .setStyle(DefaultStyle())
                        .setContentText(activity.getString(StringIds.dt_conf_invite_member_pstn))
                        .setClickable(true)
                        .showDivider(false)
                builders.add(pstnBuilder)
            } else {
                // Same text, clickability and divider as the other branch, but with no clicked
                // state.
                val pstnBuilder = DtActionSheetItemBuilder(activity)
                    .setStyle(DefaultStyle())
                    .setContentText(activity.getString(StringIds.dt_conf_invite_member_pstn))
                    .setClickable(true)
                    .showDivider(false)
                builders.add(pstnBuilder)
            }
            // The flag is stored only when the PSTN-guide row was shown, and even when callback is
            // null; the position is passed on for every row.
            val itemSelectCallback = DialogInterface.OnClickListener { di, position ->
                // position 2 is the PSTN item
                if (pstnEnabled && position == 2) {
                    TeleConfHelper.setPstnInviteClicked(true)
                }
                callback?.onSelected(position)
            }
            val cancelCallback = DialogInterface.OnCancelListener { di ->
                callback?.onCancel()
            }
            val dismissCallback = DialogInterface.OnDismissListener { di ->
                ActionSheetTracker.pageDisappear(activity, "Meetings_Room_AddActionSheet")
            }
            // The TeleConfBottomSheetItemBuilder row is only built on this branch, so it is only
            // shown through showTeleConfSheet.
            if (pstnEnabled){
                MoziVideoConfBottomSheetDialogFragmentContainer.showTeleConfSheet(
                    activity, activity.supportFragmentManager, builders, itemSelectCallback, cancelCallback, dismissCallback)
            } else {
                MoziVideoConfBottomSheetDialogFragmentContainer.showSheet(
                    activity, activity.supportFragmentManager, builders,
                    itemSelectCallback, cancelCallback, dismissCallback)
            }
        }
    }


    /**
     * Receives the picked position through onSelected; onCancel fires only on cancel, while every
     * dismiss only ends the tracking.
     */
    interface InviteActionSelectCallback {

        fun onSelected(position: Int)

        fun onCancel()
    }
}
