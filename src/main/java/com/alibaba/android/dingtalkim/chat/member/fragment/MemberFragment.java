/*
 * Shows the members held in its MemberArgs as a ListView of checkable rows. It turns a tap into a
 * pick or unpick, an '@' result sent back, or a profile opened. memberArgs keeps the member lists,
 * the search and the picked set. shown is the copy the adapter reads, and refreshData rebuilds it
 * after each change. The list stays empty until memberArgs has parsed the screen's extras and
 * loaded the group.
 */
package com.alibaba.android.dingtalkim.chat.member.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkim.chat.member.MemberGlobalListener;
import com.alibaba.android.dingtalkim.chat.member.arg.MemberArgs;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatSettingUseCase;
import unnamed.DisplayUtils2;
import unnamed.GroupMemberHelper;
import unnamed.GroupMemberItem;
import unnamed.MemberSelectResultHelper;

/**
 * The list of a group's members. In choose mode 2 a tap picks the member at once ("@": the answer
 * goes out and the screen closes) or opens the member's profile; in mode 0 a tap checks or unchecks
 * the member.
 */
public class MemberFragment extends Fragment {
    /**
     * Created with the fragment and never replaced, so its lists and picks last as long as this
     * fragment instance.
     */
    private final MemberArgs memberArgs = new MemberArgs();
    private MemberGlobalListener globalListener;
    private ChatSettingUseCase chatSettingUseCase;
    private ListView listView;
    /**
     * The adapter is built over this very list, so refreshData changes it in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private final List<GroupMemberItem> shown = new ArrayList<>();

    public MemberArgs getMemberArgs() {
        return memberArgs;
    }

    public void setMemberGlobalListener(MemberGlobalListener listener) {
        this.globalListener = listener;
    }

    public void setChatSettingUseCase(ChatSettingUseCase useCase) {
        this.chatSettingUseCase = useCase;
    }

    /** The order the members are listed in; the IM service's by default. */
    protected List<GroupMemberItem> order(List<GroupMemberItem> members) {
        return members;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        // Resource id 0 is passed because getView inflates its own row.
        listView.setAdapter(new ArrayAdapter<GroupMemberItem>(inflater.getContext(), 0, shown) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Reuses a recycled row when it is a CheckedTextView; otherwise it inflates the
                // platform's multiple-choice row.
                CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                        : (CheckedTextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
                GroupMemberItem m = shown.get(position);
                row.setText(m.name);
                // Mode 2 removes the check mark, since a tap picks at once. Other modes set the
                // theme's multiple-choice indicator on each bind.
                row.setCheckMarkDrawable(memberArgs.getChooseMode() == 2 ? null : checkMark(row.getContext()));
                row.setChecked(memberArgs.isSelected(m.uid));
                // Disabled members are the owner when removing and the user themself in '@' mode.
                // onMemberClick ignores them too.
                row.setEnabled(!memberArgs.isDisabled(m.uid));
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> onMemberClick(shown.get(position)));
        // Fills the rows before the view is returned; listView is already set here, so the adapter
        // is told of the change.
        refreshData();
        return listView;
    }

    private void onMemberClick(GroupMemberItem member) {
        // A disabled member's tap does nothing in every mode.
        if (memberArgs.isDisabled(member.uid)) {
            return;
        }
        // Any mode other than 2, such as 0, toggles the pick. select and unselect tell the
        // SelectListeners only when the set really changes, and refreshData redraws the check
        // marks.
        if (memberArgs.getChooseMode() != 2) {
            if (memberArgs.isSelected(member.uid)) {
                memberArgs.unselect(member.uid);
            } else {
                memberArgs.select(member.uid);
            }
            refreshData();
        } else if (memberArgs.isAtMode()) {
            // The tapped member joins the picked set first, so getSelectedUids includes them in
            // the map result.
            memberArgs.select(member.uid);
            // ACTIVITY_IDENTIFY_AT_MAP sends every picked uid, including any checked before the
            // mode became 2. Other '@' identities broadcast only the tapped member, as a one-item
            // list under "choose_user_identities".
            if ("ACTIVITY_IDENTIFY_AT_MAP".equals(memberArgs.getActivityIdentify())) {
                MemberSelectResultHelper.sendAtMapResult(getActivity(), memberArgs.getConversation(), memberArgs.getSelectedUids(), memberArgs.getResultTag());
            } else {
                ArrayList<UserIdentityObject> picked = new ArrayList<>(Collections.singletonList(GroupMemberHelper.toUserIdentityObject(member)));
                Intent result = MemberSelectResultHelper.buildResultIntent(memberArgs.getActivityIdentify(), memberArgs.getResultTag())
                        .putExtra("conversation_id", memberArgs.getConversationId()).putParcelableArrayListExtra("choose_user_identities", picked);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(result);
            }
            // Without a global listener, the result is still sent but the screen stays open.
            if (globalListener != null) {
                globalListener.finish();
            }
        } else {
            // Mode 2 outside '@', such as only showing the members, opens the tapped member's
            // profile.
            Bundle profile = new Bundle();
            profile.putLong("user_id", member.uid);
            ContactInterface.getInstance().openUserProfile(getActivity(), profile);
        }
    }

    /** Shows the members the search matches, with who is picked. */
    public void refreshData() {
        shown.clear();
        // order() is applied on every refresh, so a subclass's ordering holds after searches and
        // picks too. Before onCreateView, listView is null and only shown is updated.
        shown.addAll(order(memberArgs.getDisplayMembers()));
        if (listView != null) {
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void search(String keyword) {
        // Narrows memberArgs' displayMembers only; the picked set is untouched, so members the
        // search hides stay picked.
        memberArgs.search(keyword);
        refreshData();
    }

    public void onChooseModeChanged() {
        // Row check marks depend on the choose mode, so the rows are rebound.
        refreshData();
    }

    public void onAddMemberClick() {
        nav2AddMember();
    }

    /** Opens the contact chooser; the screen takes its answer (ACTIVITY_IDENTIFY_GROUP_MEMBER) and adds the people. */
    public void nav2AddMember() {
        // The chooser's result identity comes from DingtalkBaseActivity, so under any other
        // activity nothing opens.
        if (!(getActivity() instanceof DingtalkBaseActivity)) {
            return;
        }
        // Every current member is passed as disabled, so the chooser cannot pick someone already
        // in the group. Mode 0 lets several people be picked, behind a confirm step.
        ContactChooseRequest request = new ContactChooseRequest.Builder().setChooseMode(0).setNeedConfirm(true)
                .setDisabledUsers(identities(memberArgs.getAllMembers()))
                .setActivityIdentify(((DingtalkBaseActivity) getActivity()).getActivityIdentifier("ACTIVITY_IDENTIFY_GROUP_MEMBER")).build();
        Bundle args = new Bundle();
        args.putSerializable("intent_key_contact_choose_request", request);
        ContactInterface.getInterfaceImpl().navToContactChoose(getActivity(), args);
    }

    /** Adds the people to the group in the IM service and lists them. */
    public void addMembers(List<Long> uids, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE type, String reason) {
        // On success the members are read again from the IM service and the rows rebuilt. On
        // failure only an error toast shows, and the list stays as it was.
        memberArgs.getConversation().addMembers(uids, new Callback<List<Long>>() {
            @Override
            public void onSuccess(List<Long> members) {
                memberArgs.loadMembers();
                refreshData();
            }

            @Override
            public void onException(String code, String why) {
                DisplayUtils2.showErrorToast(code, why);
            }

            @Override
            public void onProgress(List<Long> data, int progress) {
            }
        });
    }

    private static Drawable checkMark(Context context) {
        // Reads the theme's multiple-choice indicator and recycles the TypedArray right after the
        // drawable is taken, as the platform requires.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorMultiple});
        Drawable d = a.getDrawable(0);
        a.recycle();
        return d;
    }

    /**
     * Converts in list order; an empty member list gives an empty result.
     */
    private static ArrayList<UserIdentityObject> identities(List<GroupMemberItem> members) {
        ArrayList<UserIdentityObject> out = new ArrayList<>();
        for (GroupMemberItem m : members) {
            out.add(GroupMemberHelper.toUserIdentityObject(m));
        }
        return out;
    }
}
