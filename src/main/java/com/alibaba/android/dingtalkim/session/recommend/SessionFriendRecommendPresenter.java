package com.alibaba.android.dingtalkim.session.recommend;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkim.viewmodel.SessionViewModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

import unnamed.RecommendPrerenderData;

/**
 * Makes the session list's friend recommendation card ready: the one-to-one chats of the
 * signed-in user, in the order of the list, given to the view model.
 */
public class SessionFriendRecommendPresenter {
    private final FragmentActivity activity;
    private SessionViewModel viewModel;

    public SessionFriendRecommendPresenter(FragmentActivity activity, SessionViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void start() {
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (viewModel == null) {
                    return;
                }
                RecommendPrerenderData data = new RecommendPrerenderData();
                for (Conversation c : list) {
                    if (c.isSingleChat()) {
                        data.conversationIds.add(c.conversationId());
                    }
                }
                viewModel.getRecommendPrerenderData().setValue(data);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, -1);
    }

    public void release() {
        viewModel = null;
    }
}
