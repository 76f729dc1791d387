package com.alibaba.android.dingtalkim.chat.member.fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupMemberItem;

/** The member list that shows the owner first, then the admins, then the others, each in the IM service's order. */
public class MembersAdminTopFragment extends MemberFragment {
    @Override
    protected List<GroupMemberItem> order(List<GroupMemberItem> members) {
        List<GroupMemberItem> out = new ArrayList<>(members);
        out.sort((a, b) -> rank(a) - rank(b));
        return out;
    }

    private static int rank(GroupMemberItem m) {
        return m.owner ? 0 : m.admin ? 1 : 2;
    }
}
