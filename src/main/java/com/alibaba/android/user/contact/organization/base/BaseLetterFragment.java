/*
 * Subclasses supply the layout and view ids, the list and each element's letter; onCreateView must
 * run before buildLetterView, since it sets rootView and letterView. buildLetterView walks the
 * elements once, keeping each letter's first index, then rebuilds the letter column with one
 * tappable view per letter. A tap writes the letter into the overlay, selects that row and hides
 * the overlay again 500 ms later through the main-thread handler. setScrollable turns taps off and
 * on.
 */
package com.alibaba.android.user.contact.organization.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A contact list indexed by letter: beside the list, each element's letter (getLetterKey) once,
 * in list order; tapping a letter shows it over the list and scrolls to its first element.
 */
public abstract class BaseLetterFragment<T> extends BaseContactFragment {
    public Bundle arguments;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View rootView;
    public LinearLayout letterView;
    private boolean scrollable = true;

    public abstract int getLayoutId();

    public abstract String getLetterKey(T element);

    public abstract int getOverlayViewId();

    public abstract ListView getListView();

    public abstract int getLetterListId();

    public abstract void refreshList();

    public abstract void onKeywordChanged(String keyword);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After this, arguments is never null: an empty Bundle stands in when none were passed.
        arguments = getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        letterView = rootView.findViewById(getLetterListId());
        return rootView;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void buildLetterView(List<T> elements) {
        // Kept in first-seen order, with only the first index of each letter: keys A, A, B, A give
        // {A=0, B=2}.
        final Map<String, Integer> firstRows = new LinkedHashMap<>();
        for (int i = 0; i < elements.size(); i++) {
            String key = getLetterKey(elements.get(i));
            if (!firstRows.containsKey(key)) {
                firstRows.put(key, i);
            }
        }
        // Cleared first, so a second build replaces the letters instead of adding to them.
        letterView.removeAllViews();
        final TextView overlay = rootView.findViewById(getOverlayViewId());
        for (final Map.Entry<String, Integer> e : firstRows.entrySet()) {
            TextView letter = new TextView(getActivity());
            letter.setText(e.getKey());
            letter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While scrolling is turned off, a tap does nothing, not even show the
                    // overlay.
                    if (!scrollable) {
                        return;
                    }
                    overlay.setText(e.getKey());
                    overlay.setVisibility(View.VISIBLE);
                    ListView list = getListView();
                    // The map holds indexes into the elements, and setSelection counts header rows
                    // too: with one header, element 2 is row 3.
                    list.setSelection(e.getValue() + list.getHeaderViewsCount());
                    // Posted on the main looper, so the overlay is hidden on the UI thread half a
                    // second after the tap.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overlay.setVisibility(View.GONE);
                        }
                    }, 500);
                }
            });
            letterView.addView(letter);
        }
        // Shown even for an empty list, which leaves the column with no letters.
        letterView.setVisibility(View.VISIBLE);
    }
}
