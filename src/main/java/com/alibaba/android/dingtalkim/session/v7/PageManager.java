package com.alibaba.android.dingtalkim.session.v7;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.wave.card.WaveCardController;
import com.alibaba.android.dingtalkim.base.fragments.SessionFragment;
import com.alibaba.android.dingtalkim.base.session.SessionListener;
import com.alibaba.android.dingtalkim.session.v7.data.AllDataLoadListener;
import com.alibaba.android.dingtalkim.viewmodel.SessionViewModel;
import com.alibaba.wukong.im.conversation.SubDomain;

import java.util.List;

import unnamed.HeaderScrollListener;

/**
 * What the session home's pages share: the recycled row views, the home (its listeners, the
 * click handler it was given) and the header scroll listener, and whether the home shows.
 */
public class PageManager {

    /** The home as its pages see it. */
    public interface IPageContextCallback {
        AllDataLoadListener getAllDataLoadListener();

        IContentScrollingListener getContentScrollingListener();

        float getCreateStateFontScale();

        SessionFragment.CustomConversationClickListener getCustomConversationClickListener();

        List<SessionListener> getSessionListeners();

        SessionViewModel getSessionViewModel();

        WaveCardController getWaveCardController();

        boolean isEfficientModeOpen();

        boolean isSupportSessionListPageDropDown();

        void onSessionListPageDropDownScrollBy(int distance);

        void onSessionListPageDropDownScrollStop();

        void onSessionListPageDropDownScrollToEnd();

        void onSessionListPageDropDownScrollToStart();

        void onUpdateDisplayViewUnreadCount(int count);
    }

    private final RecyclerView.RecycledViewPool recyclerPool;
    private IPageContextCallback callback;
    public final SubDomain subDomain;
    private HeaderScrollListener scrollListener;
    private SessionFragment.CustomConversationClickListener customClickListener;
    private boolean pageVisible = true;

    public PageManager(RecyclerView.RecycledViewPool recyclerPool, IPageContextCallback callback, SubDomain subDomain) {
        this.recyclerPool = recyclerPool;
        this.callback = callback;
        this.subDomain = subDomain;
    }

    public RecyclerView.RecycledViewPool getRecyclerPool() {
        return recyclerPool;
    }

    /** The home, or null once it is gone. */
    public IPageContextCallback getCallback() {
        return callback;
    }

    public void setScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setCustomClickListener(SessionFragment.CustomConversationClickListener listener) {
        this.customClickListener = listener;
    }

    public SessionFragment.CustomConversationClickListener getCustomClickListener() {
        return customClickListener;
    }

    public void setPageVisible(boolean visible) {
        this.pageVisible = visible;
    }

    /** Lets go of the home, so a page that outlives it keeps no hold on it. */
    public void destroy() {
        callback = null;
        scrollListener = null;
        customClickListener = null;
        recyclerPool.clear();
    }
}
