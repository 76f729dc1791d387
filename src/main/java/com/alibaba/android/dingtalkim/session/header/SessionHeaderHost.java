package com.alibaba.android.dingtalkim.session.header;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.session.header.deploy.expert.VoiceRecordManager;

import java.util.List;

/** The session list as its headers see it. */
public interface SessionHeaderHost {
    Activity getActivity();

    List<DingtalkConversation> getDingtalkConversationList();

    long getEntranceId();

    Fragment getFragment();

    @NonNull
    ISessionHeaderManager getSessionHeaderManager();

    int getSessionType();

    @NonNull
    ViewGroup getViewGroup();

    VoiceRecordManager getVoiceRecordManager();

    boolean isBurnChatList();

    boolean isHomeSession();

    boolean isPersonal();

    boolean isRecruitmentHrSession();

    boolean isRecruitmentStudentSession();

    void onSessionLoadRetry();

    void reInitStickView();

    void setDisableWhenHorizontalMove(boolean disable);

    void updateViewMessageUnreadCount(int count);
}
