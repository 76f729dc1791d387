/*
 * Shows one session category as a RecyclerView list and keeps it in step with a SessionDataLoader
 * made on first use. getView builds the list once, and its Adapter reads each row from dataSource,
 * giving chat rows a text holder and category and focus items a plain cell. The loader asks
 * accepts about each conversation and answers through loaderCallback, which replaces
 * conversations, refreshes dataSource and passes the result, an unread total and the end of
 * loading to the home's callback from pageManager. Loads start from onPageActive, onVisible and
 * applyFilter, each only while the page is both active and visible. A long press records the
 * conversation, so the menu chosen from the raw config fits its kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.fragments.SessionFragment;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.session.SessionListener;
import com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin.LongClickMenuList;
import com.alibaba.android.dingtalkim.session.plugin.CustomSessionListPlugin;
import com.alibaba.android.dingtalkim.session.v7.PageManager;
import com.alibaba.android.dingtalkim.session.v7.data.SessionDataLoader;
import com.alibaba.android.dingtalkim.session.v7.utils.SessionItemLongClickHelper;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterContainer;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemBaseConversation;
import com.alibaba.android.dingtalkim.session.v7.holder.SessionTextItemHolder;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.conversation.SubDomain;

import java.util.ArrayList;
import java.util.List;


/**
 * A category's list page of the session home: the user's conversations that the IM service lists
 * and the category takes (category 0, all of them; the IM server gives conversations no other
 * category), less those the applied filter drops, with the items a page puts before them. It loads
 * while active and visible; a tap on a chat row goes to the home's own click handler, else opens
 * the chat.
 */
@RegisterContainer("chat_sessionHome_page")
public abstract class BaseSessionPage extends CategorySessionPage implements SessionItemLongClickHelper.SessionItemLongClickCallback {
    /** The view type of a chat row's display type. */
    public static final int TYPE_CHAT = 2;

    /**
     * The rows the loader last delivered. They are replaced whole on each successful load and kept
     * as they are after a load error; getConversations and the listeners get copies.
     */
    public final ArrayList<DingtalkConversation> conversations = new ArrayList<>();
    /**
     * Used by accepts on each conversation; null keeps every one. applyFilter replaces it.
     */
    public IMInterface.ConversationFilter filter;
    public RecyclerView recyclerView;
    /**
     * Starts true, so a page that becomes active before any onVisible or onHidden call loads
     * straight away.
     */
    public boolean visible = true;
    /**
     * Supplies the rows the adapter shows (getItem, getCount) and is where the list is told to
     * refresh.
     */
    public final DefaultSessionDataProvider dataSource = new DefaultSessionDataProvider(this);
    /**
     * The same name the class is registered under; getLongClickMenuList reads the raw config
     * stored under it.
     */
    static final String HOME_PAGE_CONFIG = "chat_sessionHome_page";
    public SessionDataLoader dataLoader;
    private SessionItemLongClickHelper longClickHelper;
    /**
     * Set by onLongClickConversation and read by the menu's conditions; it holds the last pressed
     * conversation until the next press.
     */
    private Conversation longClickedConversation;
    private final Adapter adapter = new Adapter();

    protected BaseSessionPage(CategoryObject category, IMInterface.ConversationFilter filter) {
        super(category);
        this.filter = filter;
    }

    public Context getContext() {
        return activity;
    }

    public SubDomain getSubDomain() {
        return pageManager == null ? SubDomain.STANDARD : pageManager.subDomain;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    /** The list's width (px), 0 before it is laid out. */
    public int getListWidth() {
        // Also 0 while getView has not built the list.
        return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    /** Puts the page's own items before the chats of the list being shown. */
    public void addFocusItems(@NonNull List<DingtalkConversation> list) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }


    @Override
    public View getView() {
        // The list is built once; with no activity yet this returns null, and a later call builds
        // it.
        if (recyclerView == null && activity != null) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setLayoutManager(createLayoutManager());
            // Items such as the focus grid fit the list's width: a new width builds them again.
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                // Only a width change counts: going from 1080 to 1920 px refreshes, while a
                // height-only change such as 1920 to 1200 does not. The refresh is posted, so it
                // runs after the layout pass that reported the change.
                if (r - l != or - ol) {
                    v.post(dataSource::notifyDataChanged);
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    BaseSessionPage.this.onScrolled(rv, dx, dy);
                }
            });
            // Uses the page manager's recycled view pool, so pages that share that pool can reuse
            // each other's row views.
            if (pageManager != null) {
                recyclerView.setRecycledViewPool(pageManager.getRecyclerPool());
            }
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    @Override
    public void onPageActive(int reason) {
        super.onPageActive(reason);
        // The loader is made active before the load below; while the page is hidden, loading waits
        // for onVisible.
        getDataLoader().onActiveChanged(true);
        if (visible) {
            load();
        }
    }

    /** Whether the page keeps this conversation: category 0 keeps every one. */
    public boolean accepts(Conversation conversation) {
        // Any other category accepts nothing: a page of category 5 returns false whatever the
        // filter says.
        return getCategoryId() == 0L && (filter == null || filter.accept(conversation));
    }

    /** The page's loader, made on first use. */
    public SessionDataLoader getDataLoader() {
        if (dataLoader == null) {
            dataLoader = createDataLoader(loaderCallback);
            // The home's listener is read once, when the loader is made; with no page manager or
            // callback at that moment the loader keeps a null listener.
            PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
            dataLoader.listener = home == null ? null : home.getAllDataLoadListener();
        }
        return dataLoader;
    }

    protected SessionDataLoader createDataLoader(SessionDataLoader.ICallback callback) {
        return new SessionDataLoader(activity, callback, category);
    }

    public void load() {
        getDataLoader().loadCategories(false, true);
    }

    private final SessionDataLoader.ICallback loaderCallback = new SessionDataLoader.ICallback() {
        @Override
        public boolean accepts(Conversation conversation) {
            return BaseSessionPage.this.accepts(conversation);
        }

        @Override
        public void onDataChanged(List<DingtalkConversation> list) {
            // Replaced, not merged, so a conversation the loader no longer returns drops out of
            // the page.
            conversations.clear();
            conversations.addAll(list);
            List<Conversation> listed = new ArrayList<>();
            int unread = 0;
            // Items with no underlying conversation are left out of listed and of the unread
            // total: items with 2, 0 and 5 unread plus one without a conversation give 3 listed
            // and 7 unread.
            for (DingtalkConversation item : list) {
                if (item.mConversation != null) {
                    listed.add(item.mConversation);
                    unread += item.mConversation.unreadMessageCount();
                }
            }
            // Runs before the home check, so the rows update even when no home is attached.
            dataSource.notifyDataChanged();
            PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
            if (home == null) {
                return;
            }
            // Each listener call gets its own copy, so a listener that changes its list leaves the
            // page's rows alone.
            for (SessionListener l : home.getSessionListeners()) {
                l.onLoadSuccess(listed, false);
                l.onSessionDataChange(new ArrayList<>(conversations));
                l.onSessionDataLoaderFinish(true, new ArrayList<>(conversations));
            }
            home.onUpdateDisplayViewUnreadCount(unread);
            home.getAllDataLoadListener().loadDataDone();
        }

        @Override
        public void onLoadError(String code, String reason) {
            PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
            if (home != null) {
                // The rows of the last successful load stay; listeners are told the load finished
                // with false and get a copy of those rows.
                for (SessionListener l : home.getSessionListeners()) {
                    l.onLoadError();
                    l.onSessionDataLoaderFinish(false, new ArrayList<>(conversations));
                }
            }
        }

        @Override
        public void notifyChanged(List<Conversation> list) {
            // Only the display refreshes; conversations is not replaced.
            dataSource.notifyDataChanged();
        }
    };

    @Override
    public void onPageInactive(int reason) {
        super.onPageInactive(reason);
        // No loader is created here; a page that never loaded has nothing to deactivate.
        if (dataLoader != null) {
            dataLoader.onActiveChanged(false);
        }
    }

    @Override
    public void release() {
        super.release();
        if (dataLoader != null) {
            dataLoader.onActiveChanged(false);
        }
    }

    // The row's long press: the home's callbacks, with the conversation last pressed.

    @Override
    public boolean isInBurnChatSessionList() {
        return false;
    }

    @Override
    public boolean isEfficientModeOpen() {
        // False when no home is attached.
        PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
        return home != null && home.isEfficientModeOpen();
    }

    @Override
    public CustomSessionListPlugin getCustomSessionListPlugin() {
        return PluginFramework.getInstance().getPlugin(CustomSessionListPlugin.class);
    }

    /** The menu list that config "chat_sessionHome_page" picks for the kind of the pressed conversation. */
    @Override
    public LongClickMenuList getLongClickMenuList() {
        // Captured now, so the conditions below judge the conversation pressed when the menu is
        // asked for.
        final Conversation pressed = longClickedConversation;
        ConditionFunctionCommander kind = (function, arguments) -> {
            if ("isSingleChat".equals(function)) {
                return pressed != null && pressed.isSingleChat();
            }
            if ("isGroupChat".equals(function)) {
                return pressed != null && pressed.isGroupChat();
            }
            // Any condition name other than the two above throws
            // ConditionFunctionNotFoundException.
            throw new ConditionFunctionNotFoundException(function);
        };
        PluginFramework framework = PluginFramework.getInstance();
        List<LongClickMenuList> lists = framework.getSlotPlugins(framework.getRawConfig(HOME_PAGE_CONFIG), "session_item_long_click_menus", kind, LongClickMenuList.class);
        // The first list the slot yields wins; with none the page offers no menu list.
        return lists.isEmpty() ? null : lists.get(0);
    }

    @Override
    public CategoryObject getCurrentCategory() {
        return category;
    }

    @Override
    public void onLongClickConversation(Conversation conversation) {
        longClickedConversation = conversation;
    }

    public void applyFilter(IMInterface.ConversationFilter filter) {
        this.filter = filter;
        // While inactive or hidden the new filter is only stored and takes effect with the next
        // load.
        if (active && visible) {
            load();
        }
    }

    public boolean isListEmpty() {
        return conversations.isEmpty();
    }

    public void onVisible() {
        visible = true;
        // While inactive nothing loads here; onPageActive loads later, since visible is now true.
        if (active) {
            load();
        }
    }

    public void onHidden() {
        // Hiding only stops loads from onPageActive and applyFilter; the rows stay and the loader
        // stays active.
        visible = false;
    }

    public List<DingtalkConversation> getConversations() {
        return new ArrayList<>(conversations);
    }

    public void onItemClick(DingtalkConversation item) {
        SessionFragment.CustomConversationClickListener custom = pageManager == null ? null : pageManager.getCustomClickListener();
        // A custom listener that returns true takes the tap, and no chat opens.
        if (custom != null && custom.onConversationClick(item)) {
            return;
        }
        // Only chat rows set this click (see onBindViewHolder); the chat opens by its conversation
        // id.
        activity.startActivity(new Intent(activity, ChatMsgActivity.class).putExtra("conversation_id", item.mConversation.conversationId()));
    }

    SessionItemLongClickHelper getLongClickHelper() {
        if (longClickHelper == null) {
            // Made on the first long press, with the activity's screen density.
            longClickHelper = new SessionItemLongClickHelper(activity, this, activity.getResources().getDisplayMetrics().density);
        }
        return longClickHelper;
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            DingtalkConversation item = dataSource.getItem(position);
            // A chat row (display type 2) maps to the text holder's view type; every other display
            // type passes through unchanged.
            return item.displayType == TYPE_CHAT ? SessionTextItemHolder.getViewType() : item.displayType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == SessionTextItemHolder.getViewType()) {
                // The holder's view type is also the layout resource inflated for it; every other
                // view type gets a bare FrameLayout that onBindViewHolder fills.
                return new SessionTextItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final DingtalkConversation item = dataSource.getItem(position);
            if (holder instanceof SessionTextItemHolder) {
                ((SessionTextItemHolder) holder).bind(item);
                holder.itemView.setOnClickListener(v -> onItemClick(item));
                holder.itemView.setOnLongClickListener(v -> getLongClickHelper().onItemLongClick(v, item));
            } else if (item.category != null) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                // A recycled cell may still hold another row's view, so it is emptied before the
                // new one goes in.
                cell.removeAllViews();
                TextView entry = new TextView(cell.getContext());
                int padding = ActivityUtils.dp2px(cell.getContext(), 16f);
                entry.setPadding(padding, padding, padding, padding);
                entry.setText(item.category.name);
                cell.addView(entry);
                // A category entry answers only long presses; a tap on it does nothing.
                cell.setOnLongClickListener(v -> getLongClickHelper().onItemLongClick(v, item));
            } else if (item instanceof FocusItemBaseConversation) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                cell.removeAllViews();
                ((FocusItemBaseConversation) item).onChanged = dataSource::notifyDataChanged;
                cell.addView(((FocusItemBaseConversation) item).createView(cell.getContext()));
            }
        }

        @Override
        public int getItemCount() {
            // Same source as getItem, so the count and the rows always agree.
            return dataSource.getCount();
        }
    }
}
