/*
 * Builds the home page's footprint list, a vertical RecyclerView backed by a TrackAdapter and
 * filled asynchronously from the IM service's conversations. Subclasses call createTrackList from
 * onCreateView and put the result in their page. The adapter exists before the load starts, so the
 * success callback has something to fill.
 */
package com.alibaba.android.track.fragment;

import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.track.adapter.TrackAdapter;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.TrackItem;
import unnamed.TrackItemTypes;

/**
 * The footprint screen's home page: the list of the user's footprints; only the home page puts
 * items into the screen's menu.
 */
public abstract class BaseTrackHomeFragment extends BaseTrackPageFragment {
    /**
     * The most conversations asked of the IM service in one load; it is passed as the count
     * argument of listConversations.
     */
    private static final int RECENT_COUNT = 50;

    /**
     * Set only by createTrackList and null before it runs, which is why the load callback checks
     * it.
     */
    public TrackAdapter adapter;

    public abstract void setupOptionsMenu(Menu menu, Toolbar toolbar);

    /** The footprint list, filled as the footprints load. */
    protected RecyclerView createTrackList() {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // requireContext and requireActivity throw when the fragment is not attached, so this must
        // run while the page is in its activity, as onCreateView is.
        adapter = new TrackAdapter(requireActivity());
        list.setAdapter(adapter);
        // The load starts only after the adapter is set on the list, so its result lands in the
        // adapter this list shows.
        loadTracks();
        return list;
    }

    /** The footprints this build knows: the conversations the user was in, as the IM service lists them. */
    private void loadTracks() {
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Each conversation becomes one CONVERSATION item carrying its title,
                // last-modified time and id. The id is what lets a row tap open the chat. An empty
                // result sets an empty list.
                List<TrackItem> items = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    TrackItem item = new TrackItem();
                    item.type = TrackItemTypes.CONVERSATION;
                    item.title = conversation.title();
                    item.time = conversation.getLastModify();
                    item.conversationId = conversation.conversationId();
                    items.add(item);
                }
                if (adapter != null) {
                    adapter.setData(items);
                }
            }

            @Override
            public void onException(String code, String reason) {
                // On failure the list keeps whatever it already showed. The error is logged and
                // shown as a toast.
                Log.w("BaseTrackHomeFragment", "listConversations failed: " + code + " " + reason);
                DisplayUtils2.showErrorToast(code, reason);
            }

            // Partial progress is ignored; only the final list reaches the adapter.
            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, RECENT_COUNT);
    }
}
