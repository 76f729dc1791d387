/*
 * Abstract base for a session list fragment: subclasses supply the layout, page identity and
 * loading, while the base inflates the layout into rootView and, once the activity exists, runs
 * the subclass's onActivityCreated() hook and then loadData(). Load events go to sessionListeners,
 * whose first entry, added by the constructor, copies the rows of each data change into a private
 * list that getConversationList and getSessionCount read. Values the host sets (filter, click
 * handler, drop-down listener, flags, session id) are kept in public fields for subclasses. The
 * base itself acts only on headerEnabled, in isRefreshEnabled.
 */
package com.alibaba.android.dingtalkim.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.session.SessionListener;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.HeaderScrollListener;

/**
 * The session list's fragment: it inflates its layout as rootView, keeps the listeners of its
 * loads and the rows of the last one, and the filter, click handler and flags its host sets.
 */
public abstract class SessionFragment extends Fragment implements ISessionListPage {

    /** Takes a tap on a row before the list opens the chat; true when it handled it. */
    public interface CustomConversationClickListener {
        boolean onConversationClick(DingtalkConversation item);
    }

    public View rootView;
    public String conversationKey;
    public boolean isGroupSession;
    public boolean efficientMode;
    /**
     * The base never sets or reads this listener; it is left for subclasses.
     */
    public ISessionListPageScrollListener sourceType;
    public ISessionListPageDropDownScrollListener dropDownScrollListener;
    public CustomConversationClickListener customClickListener;
    public IMInterface.ConversationFilter conversationFilter;
    /**
     * Copy-on-write, so a listener may add or remove listeners while the list is being iterated
     * without a ConcurrentModificationException.
     */
    public final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    public boolean headerEnabled = true;
    public boolean pageVisible = true;
    public boolean primary;
    public long sessionId;
    /**
     * Written only by the constructor's listener; readers get a copy or the size, never this list
     * itself.
     */
    private final ArrayList<DingtalkConversation> conversationList = new ArrayList<>();

    public SessionFragment() {
        // This built-in listener ignores load results and errors and only mirrors the rows of each
        // data change.
        sessionListeners.add(new SessionListener() {
            @Override
            public void onLoadError() {
            }

            @Override
            public void onLoadSuccess(List<Conversation> conversations, boolean hasMore) {
            }

            @Override
            public void onSessionDataChange(ArrayList<DingtalkConversation> conversations) {
                // Clearing first makes each change replace the previous rows rather than append to
                // them, so the list always holds exactly the last set delivered.
                conversationList.clear();
                conversationList.addAll(conversations);
            }

            @Override
            public void onSessionDataLoaderFinish(boolean success, ArrayList<DingtalkConversation> conversations) {
            }
        });
    }

    public abstract int getLayoutId();

    public abstract int getPageType();

    public abstract String getPageName();

    public abstract String getPageSpmCnt();

    /** Loads the list; the host calls it once the views are made. */
    public abstract void loadData();

    /** The views and the activity are both there. */
    public abstract void onActivityCreated();

    public abstract boolean canSessionListScrollUp(int direction);

    public abstract void addScrollListener(AbsListView.OnScrollListener listener);

    public abstract void enableSessionListPageDropDown(boolean enabled);

    public abstract void setRefreshEfficientDataListener(HeaderScrollListener listener);

    public abstract void refreshEfficientData();

    public abstract void onTabDoubleClick();

    /** The pull-to-refresh tips' scale (0 to 1) as the list is pulled. */
    public abstract void OnUpdateRefreshTips(float scale);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container is used only for layout parameters.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subclass hook runs before loadData so that whatever it prepares is in place when
        // loading starts.
        onActivityCreated();
        loadData();
    }

    @Override
    public void setSessionListPageDropDownScrollListener(ISessionListPageDropDownScrollListener listener) {
        dropDownScrollListener = listener;
    }

    public ISessionListPageDropDownScrollListener getSessionListPageDropDownScrollListener() {
        return dropDownScrollListener;
    }

    public void addGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Before onCreateView has run, rootView is null and the listener is silently not added;
        // removal behaves the same way.
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public void addSessionListener(SessionListener listener) {
        // Null and already-registered listeners, compared with equals, are ignored, so each
        // listener is notified at most once per event.
        if (listener != null && !sessionListeners.contains(listener)) {
            sessionListeners.add(listener);
        }
    }

    public void removeSessionListener(SessionListener listener) {
        sessionListeners.remove(listener);
    }

    public List<SessionListener> getSessionListeners() {
        return sessionListeners;
    }

    /**
     * Only stores the filter; it does not reload the list, so it takes effect when a subclass next
     * applies it.
     */
    public void applyFilter(IMInterface.ConversationFilter filter) {
        this.conversationFilter = filter;
    }

    /** Tells the listener which empty view the list shows. */
    public void initEmptyView(int type, EmptyViewResourceInitListener listener) {
        if (listener != null) {
            listener.onEmptyViewInit(type);
        }
    }

    /** Pull to refresh works while the header shows. */
    public boolean isRefreshEnabled() {
        return headerEnabled;
    }

    public void refreshSessionList() {
        // A refresh is simply a fresh call to the subclass's loader.
        loadData();
    }

    public void setCustomConversationClickListener(CustomConversationClickListener listener) {
        this.customClickListener = listener;
    }

    public CustomConversationClickListener getCustomConversationClickListener() {
        return customClickListener;
    }

    public void setHeaderEnabled(boolean enabled) {
        this.headerEnabled = enabled;
    }

    public void setPageVisible(boolean visible) {
        this.pageVisible = visible;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /** The rows of the last load. */
    public ArrayList<DingtalkConversation> getConversationList() {
        // Returns a copy, so callers may modify it without touching the fragment's rows. For
        // example, after a change that delivered 3 rows, clearing the copy still leaves
        // getSessionCount at 3.
        return new ArrayList<>(conversationList);
    }

    /**
     * This is 0 until the first data change arrives.
     */
    public int getSessionCount() {
        return conversationList.size();
    }
}
