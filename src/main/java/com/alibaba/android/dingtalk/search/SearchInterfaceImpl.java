/*
 * Supplies the search page. newSearchFragment builds a FriendSearchFragment, whose search fetches
 * the whole friend list through ContactInterface on every query and filters it locally by display
 * name. The fragment keeps the latest keyword, the list of found names and an adapter bound to
 * that list. A search called before onCreateView only stores the keyword, and onCreateView runs it
 * once the views exist.
 */
package com.alibaba.android.dingtalk.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.search.base.AbsSearchFragment;
import com.alibaba.android.dingtalk.search.base.SearchInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringRes4;

/**
 * The search module: its search page finds, among the user's friends (the contact module's), those
 * whose name holds the keyword, ignoring case; none found shows "no results" for the keyword.
 */
@RegisterPlugin("module_search_impl")
public class SearchInterfaceImpl extends SearchInterface {

    @Override
    public AbsSearchFragment newSearchFragment() {
        return new FriendSearchFragment();
    }

    public static class FriendSearchFragment extends AbsSearchFragment {
        /**
         * This is the adapter's backing list. It is changed in place so that notifyDataSetChanged
         * shows the new matches.
         */
        private final List<String> found = new ArrayList<>();
        /**
         * The keyword starts empty, so a page shown before any query searches with "". Every
         * non-null name contains the empty string, so all friends are listed.
         */
        private String keyword = "";
        private ArrayAdapter<String> adapter;
        private TextView noResults;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout page = new LinearLayout(inflater.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            noResults = new TextView(inflater.getContext());
            ListView list = new ListView(inflater.getContext());
            adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, found);
            list.setAdapter(adapter);
            page.addView(noResults);
            page.addView(list);
            // Runs the stored keyword now that the adapter and noResults exist.
            search(keyword);
            return page;
        }

        @Override
        public void search(final String keyword) {
            this.keyword = keyword;
            // Before onCreateView there are no views to fill, so the keyword is only stored here
            // and replayed later.
            if (adapter == null) {
                return;
            }
            ContactInterface.getInterfaceImpl().getFriends(new ApiEventListener<List<UserProfileObject>>() {
                @Override
                public void onDataReceived(List<UserProfileObject> friends) {
                    found.clear();
                    for (UserProfileObject friend : friends) {
                        String name = ContactInterface.getInterfaceImpl().getDisplayName(friend);
                        // Both sides are lowercased with Locale.ROOT, and only the keyword is
                        // trimmed. For example, " Li " matches "Alice" because "li" occurs in
                        // "alice". Friends whose display name is null are skipped.
                        if (name != null && name.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                            found.add(name);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The no-results text uses the untrimmed keyword. When any name matched, the
                    // text is cleared and hidden.
                    noResults.setText(found.isEmpty() ? getString(StringRes4.search_error, keyword) : "");
                    noResults.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onException(String code, String reason) {
                    // A failed fetch empties the list and shows the same no-results text as an
                    // empty match.
                    found.clear();
                    adapter.notifyDataSetChanged();
                    noResults.setText(getString(StringRes4.search_error, keyword));
                    noResults.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(Object data, int progress) {
                }
            });
        }
    }
}
