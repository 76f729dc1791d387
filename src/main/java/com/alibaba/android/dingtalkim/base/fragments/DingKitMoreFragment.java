package com.alibaba.android.dingtalkim.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.R;

/**
 * The "more" page above the home's session list (the session list it belongs to is set on it):
 * its title and a close, which asks its host to close the page.
 */
public class DingKitMoreFragment extends Fragment implements IDingKitMorePage {
    public EventListener eventListener;
    public ISessionListPage sessionListPage;

    @Override
    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void setSessionListPage(ISessionListPage page) {
        this.sessionListPage = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.dingkit_more_page_title);
        page.addView(title);
        TextView close = new TextView(inflater.getContext());
        close.setText(R.string.dingkit_more_page_close);
        close.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onCloseMorePage();
            }
        });
        page.addView(close);
        return page;
    }
}
