/*
 * Shows a replay's comments in a RecyclerView whose adapter renders each BarrageMessage as a plain
 * "nick: content" TextView. loadBarrage asks the live server for 50 comments, turns them into
 * messages and passes them to addBarrages. addBarrages applies the filter, refreshes the whole
 * list and scrolls to the last item. Whether the load succeeds or fails, the settings given to the
 * constructor are then handed to the settings callback. release drops the callbacks and the
 * messages but leaves the views bound.
 */
package com.alibaba.android.dingtalk.live.barrage.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListRspModel;
import com.alibaba.wukong.Callback;

import unnamed.BarrageMessageFilter;
import unnamed.LiveRpcCalls;

/**
 * A replay's comment list: the comments the filter lets through, newest last, in the style the
 * page gives; it hands the live's interaction settings to the page once it loads.
 */
public class RecordBarrageFrame {
    private final Activity activity;
    private final LiveInteractionSettingObject setting;
    /**
     * Not final because release sets it to null, so a load that answers later hands nothing to the
     * page.
     */
    private DDCallback<LiveInteractionSettingObject> settingCallback;
    /**
     * The adapter's backing list: only addBarrages appends and release clears, and getMessages
     * returns this same list, not a copy.
     */
    private final List<BarrageMessage> messages = new ArrayList<>();
    private StyleProvider style;
    private BarrageMessageFilter filter;
    private RecyclerView list;
    private FullscreenListener fullscreenListener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView built in code with no layout, and viewType is ignored.
            TextView text = new TextView(parent.getContext());
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BarrageMessage m = messages.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(m.liveNick + ": " + m.liveContent);
            // Without a style provider the TextView keeps its defaults; setTextSize reads its
            // value in sp units.
            if (style != null) {
                text.setTextColor(style.textColor);
                text.setTextSize(style.textSizeSp);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    public RecordBarrageFrame(Activity activity, LiveInteractionSettingObject setting, DDCallback<LiveInteractionSettingObject> settingCallback) {
        this.activity = activity;
        this.setting = setting;
        this.settingCallback = settingCallback;
    }

    public void setStyleProvider(StyleProvider style) {
        this.style = style;
    }

    public void setMessageFilter(BarrageMessageFilter filter) {
        this.filter = filter;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.fullscreenListener = listener;
    }

    public void bindViews(RecyclerView list, TextView newestArrow) {
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        if (newestArrow != null) {
            // The jump-to-newest arrow is hidden because addBarrages scrolls to the end itself.
            newestArrow.setVisibility(View.GONE);
        }
    }

    /** Loads the live's latest comments from the live server, then hands the page its settings. */
    public void loadBarrage(String cid, String liveUuid) {
        GetCommentListReqModel req = new GetCommentListReqModel();
        req.liveUuid = liveUuid;
        req.count = 50;
        LiveRpcCalls.getCommentList2(req, new Callback<GetCommentListRspModel>() {
            @Override
            public void onSuccess(GetCommentListRspModel rsp) {
                List<BarrageMessage> list = new ArrayList<>();
                // A null response or null contents gives an empty list, which still goes through
                // addBarrages and onLoaded. Nick i is read at the same index as content i, so the
                // two lists pair by position.
                for (int i = 0; rsp != null && rsp.contents != null && i < rsp.contents.size(); i++) {
                    BarrageMessage m = new BarrageMessage();
                    m.liveContent = rsp.contents.get(i);
                    m.liveNick = rsp.nicks.get(i);
                    list.add(m);
                }
                addBarrages(list);
                // The settings go out only after the comments are added, so the page gets them
                // with the list already filled.
                onLoaded();
            }

            @Override
            public void onException(String code, String reason) {
                // A failed load still hands the settings to the page, with no comments added.
                onLoaded();
            }

            @Override
            public void onProgress(GetCommentListRspModel rsp, int progress) {
            }
        });
    }

    private void onLoaded() {
        if (settingCallback != null) {
            // This is the object given to the constructor; the loaded response does not change it.
            settingCallback.onSuccess(setting);
        }
    }

    public List<BarrageMessage> getMessages() {
        return messages;
    }

    /** Adds comments; those the filter refuses are left out. */
    public void addBarrages(List<BarrageMessage> list) {
        for (BarrageMessage m : list) {
            // With no filter, every message is kept. Filtering happens once, on entry, so a filter
            // set later does not remove messages already held.
            if (filter == null || filter.accept(m)) {
                messages.add(m);
            }
        }
        // The whole list is refreshed, not just the inserted range.
        adapter.notifyDataSetChanged();
        if (this.list != null && !messages.isEmpty()) {
            // Scrolls to the newest comment; for example, 50 loaded comments bring position 49
            // into view.
            this.list.scrollToPosition(messages.size() - 1);
        }
    }

    public void release() {
        // The callbacks are cleared first, so a late loadBarrage answer calls no page code.
        settingCallback = null;
        fullscreenListener = null;
        messages.clear();
    }

    /** The list went full screen (barrages hidden) or back. */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean hidden);
    }
}
