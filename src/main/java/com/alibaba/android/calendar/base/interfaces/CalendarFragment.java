package com.alibaba.android.calendar.base.interfaces;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** A calendar page hosted by the calendar home: its layout, page name and back handling. */
public abstract class CalendarFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public String getPageName() {
        return null;
    }

    public String getPageSpmCnt() {
        return null;
    }

    /** True when the page handled back itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void onNewIntent(Intent intent) {
    }
}
