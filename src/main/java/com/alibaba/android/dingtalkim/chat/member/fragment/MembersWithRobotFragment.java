package com.alibaba.android.dingtalkim.chat.member.fragment;

/** The member list for "@" where robots can be mentioned too; the group's robots are not in this build, so it lists the members. */
public class MembersWithRobotFragment extends MemberFragment {
}
