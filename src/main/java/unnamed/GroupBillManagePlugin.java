/*
 * Settings-menu plugin that shows a group bill entry for a conversation. createView inflates the
 * row once and sets its title. When a pluginContext exists, it shows a subtitle derived from the
 * conversation's bill status. Tapping the row opens GroupBillManageActivity with that
 * conversation. refreshView recomputes the subtitle, with getBillStatus and getDescriptionRes
 * turning the conversation into a string resource.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.dingtalk.android.mobanplugin.groupbill.activity.GroupBillManageActivity;

/**
 * Key under which the plugin framework registers this menu entry.
 */
@RegisterPlugin("im_conv_owner_setting_menu_group_bill_manage")
public class GroupBillManagePlugin extends MenuPlugin {
    private static transient IpChange $ipChange;
    /**
     * Assigned in createView and null until then, so refreshView before that point only runs the
     * superclass refresh.
     */
    public TextView subtitleView;

    @Override
    public int getLayoutResId() {
        IpChange $ipChange = GroupBillManagePlugin.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "1302779583")) {
            return ((Integer) $ipChange.ipc$dispatch("1302779583", new Object[]{this})).intValue();
        }
        return PluginLayouts.con_owner_setting_menu_item_group_bill_manage;
    }

    @Override
    public View createView() {
        IpChange $ipChange = GroupBillManagePlugin.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "784414383")) {
            return (View) $ipChange.ipc$dispatch("784414383", new Object[]{this});
        }
        // rootView caches the inflated row, so later calls return the same view without re-binding
        // text or click handling.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        // The lookups below dereference rootView, so inflateView must have set it.
        inflateView(getLayoutResId());
        TextView tvTitle = (TextView) this.rootView.findViewById(PluginIds.tv_plugin_title);
        tvTitle.setText(PluginStrings.dt_im_group_bill_manage_title);
        TextView textView = (TextView) this.rootView.findViewById(PluginIds.tv_plugin_sub_title);
        this.subtitleView = textView;
        // With no pluginContext there is no conversation to describe, so the subtitle is hidden
        // instead.
        if (pluginContext != null) {
            textView.setVisibility(View.VISIBLE);
            this.subtitleView.setText(getDescriptionRes(getBillStatus(pluginContext.conversation)));
        } else {
            textView.setVisibility(View.GONE);
        }
        this.rootView.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange $ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support($ipChange2, "-1643917145")) {
                    $ipChange2.ipc$dispatch("-1643917145", new Object[]{this, v});
                } else if (GroupBillManagePlugin.this.pluginContext != null && GroupBillManagePlugin.this.pluginContext.activity != null) {
                    Activity activity = GroupBillManagePlugin.this.pluginContext.activity;
                    Intent gotoIntent = new Intent(activity, GroupBillManageActivity.class);
                    gotoIntent.putExtra("conversation", GroupBillManagePlugin.this.pluginContext.conversation);
                    activity.startActivity(gotoIntent);
                }
            }
        });
        return this.rootView;
    }

    @Override
    public void refreshView() {
        IpChange $ipChange = GroupBillManagePlugin.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "1359593911")) {
            $ipChange.ipc$dispatch("1359593911", new Object[]{this});
            return;
        }
        super.refreshView();
        TextView textView = this.subtitleView;
        if (textView != null && pluginContext != null) {
            textView.setText(getDescriptionRes(getBillStatus(pluginContext.conversation)));
        }
    }

    public final int getDescriptionRes(int billStatus) {
        IpChange $ipChange = GroupBillManagePlugin.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "1621109575")) {
            return ((Integer) $ipChange.ipc$dispatch("1621109575", new Object[]{this, Integer.valueOf(billStatus)})).intValue();
        }
        // Status 2 maps to the partial description. Status 1, or any other value, maps to the
        // all-members description.
        return billStatus != 2 ? PluginStrings.dt_im_group_bill_manage_description_all : PluginStrings.dt_im_group_bill_manage_description_part;
    }

    public final int getBillStatus(Conversation conversation) {
        IpChange $ipChange = GroupBillManagePlugin.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "629071149")) {
            return ((Integer) $ipChange.ipc$dispatch("629071149", new Object[]{this, conversation})).intValue();
        }
        // Returns 1 when ConversationBillUtils reports all members, otherwise 2; no other values
        // come from here.
        return ConversationBillUtils.isAllMembersBill(conversation) ? 1 : 2;
    }
}
