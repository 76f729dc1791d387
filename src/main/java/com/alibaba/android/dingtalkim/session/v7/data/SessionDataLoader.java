package com.alibaba.android.dingtalkim.session.v7.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ConversationDataHolder;
import unnamed.ImLogger;
import unnamed.RawConversationComparator;

/**
 * Loads a session page's rows: lists the user's conversations from the IM service, keeps those the
 * page takes, drops those the loader filters, sorts them (pinned first, then the latest changed)
 * and hands them to the page. While active it hears of conversation changes: a pin or an unread
 * count reloads, a notification setting redraws the rows. Subclasses change the filtering, the
 * rows and the order (EfficientModeSessionDataLoader). Its work runs one task after another on its
 * task queue (the main thread's).
 */
public class SessionDataLoader {

    /** The page the loader serves. */
    public interface ICallback {
        /** Whether the page takes this conversation. */
        boolean accepts(Conversation conversation);

        void onDataChanged(List<DingtalkConversation> list);

        void onLoadError(String code, String reason);

        /** These conversations changed in place; their rows redraw. */
        void notifyChanged(List<Conversation> list);
    }

    public static final int TYPE_CHAT = 2;

    public final Activity activity;
    public final ICallback notifier;
    public final CategoryObject category;
    public final ConversationDataHolder dataHolder = new ConversationDataHolder();
    public AllDataLoadListener listener;
    public boolean active;
    private boolean loading;
    private final Handler queue = new Handler(Looper.getMainLooper());
    private final Comparator<DingtalkConversation> defaultComparator = new Comparator<DingtalkConversation>() {
        private final RawConversationComparator chats = new RawConversationComparator();

        @Override
        public int compare(DingtalkConversation a, DingtalkConversation b) {
            return chats.compare(a.mConversation, b.mConversation);
        }
    };
    private final ConversationChangeListener changeListener = new ConversationChangeListener() {
        @Override
        public void onTopChanged(List<Conversation> list) {
            reload(true);
        }

        @Override
        public void onUnreadCountChanged(List<Conversation> list) {
            reload(true);
        }

        @Override
        public void onNotificationChanged(List<Conversation> list) {
            SessionDataLoader.this.onNotificationChanged(list);
        }
    };

    public SessionDataLoader(Activity activity, ICallback callback, CategoryObject category) {
        this.activity = activity;
        this.notifier = callback;
        this.category = category;
    }

    public void onActiveChanged(boolean active) {
        this.active = active;
        ConversationService service = IMEngine.getIMService(ConversationService.class);
        if (active) {
            service.addConversationChangeListener(changeListener);
        } else {
            service.removeConversationChangeListener(changeListener);
        }
    }

    /** Loads the categories the loader needs, then the list. */
    public void loadCategories(boolean onlyRemote, boolean modifyUI) {
        reload(true);
    }

    /** Lists the conversations again; one that is not forced is dropped while a load runs. */
    public void reload(boolean force) {
        if (loading && !force) {
            return;
        }
        loading = true;
        postTask(() -> IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                loading = false;
                List<Conversation> listed = new ArrayList<>(list);
                List<DingtalkConversation> rows = new ArrayList<>();
                try {
                    onRefresh(listed);
                    filterConversationList(listed);
                    for (Conversation c : listed) {
                        if (notifier.accepts(c)) {
                            rows.add(row(c));
                        }
                    }
                    removeFilteredConversations(rows);
                    dataHolder.setList(processConversations(rows));
                    setConversationSource(dataHolder);
                    sortConversations(dataHolder.getList(), getComparator());
                } catch (Throwable th) {
                    handleError("reload data error ", th);
                }
                notifyDataChanged(dataHolder.getList());
            }

            @Override
            public void onException(String code, String reason) {
                loading = false;
                ImLogger.logError("SessionDataLoader", "reload fail code=", code, ", reason=", reason);
                notifier.onLoadError(code, reason);
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, -1));
    }

    /** Adds conversations the page takes and does not show yet, unfiltered. */
    public void onAdded(final List<Conversation> conversations) {
        postTask(() -> {
            List<DingtalkConversation> rows = dataHolder.getList();
            for (Conversation c : conversations) {
                if (c != null && !dataHolder.contains(c.conversationId()) && notifier.accepts(c)) {
                    rows.add(row(c));
                }
            }
            try {
                dataHolder.setList(processConversations(rows));
                setConversationSource(dataHolder);
                sortConversations(dataHolder.getList(), getComparator());
            } catch (Throwable th) {
                handleError("onAdded data error ", th);
            }
            notifyDataChanged(dataHolder.getList());
        });
    }

    private static DingtalkConversation row(Conversation c) {
        DingtalkConversation row = new DingtalkConversation();
        row.mConversation = c;
        row.displayType = TYPE_CHAT;
        return row;
    }

    /** The listed conversations, before filtering. */
    public void onRefresh(List<Conversation> list) {
    }

    /** Drops listed conversations the loader does not show. */
    public void filterConversationList(List<Conversation> list) {
    }

    /** Drops rows the loader does not show; answers how many. */
    public int removeFilteredConversations(List<DingtalkConversation> raw) {
        return 0;
    }

    /** The rows as the list shows them. */
    public List<DingtalkConversation> processConversations(List<DingtalkConversation> list) {
        return new ArrayList<>(list);
    }

    /** Adds the loader's own rows to the source. */
    public void setConversationSource(ConversationDataHolder source) {
    }

    public Comparator<DingtalkConversation> getComparator() {
        return defaultComparator;
    }

    public void sortConversations(List<DingtalkConversation> list, Comparator<DingtalkConversation> comparator) {
        if (list != null && comparator != null) {
            Collections.sort(list, comparator);
        }
    }

    /** Conversations moved between categories. */
    public void onCategoryIdsV2Change(List<Conversation> list) {
        reload(true);
    }

    public void onNotificationChanged(List<Conversation> list) {
        notifier.notifyChanged(list);
    }

    public void notifyDataChanged(final List<DingtalkConversation> list) {
        final List<DingtalkConversation> copy = new ArrayList<>(list);
        postTask(() -> notifier.onDataChanged(copy));
    }

    public void postTask(Runnable task) {
        queue.post(task);
    }

    public void handleError(String message, Throwable throwable) {
        ImLogger.logError("SessionDataLoader", message, Log.getStackTraceString(throwable));
    }
}
