/*
 * Makes the V2 home page just the footprint list and leaves the title and the settings entry to
 * the activity's toolbar. setupOptionsMenu adds a settings item shown as an action, and selecting
 * that item asks the TrackActivity to show the settings page.
 */
package com.alibaba.android.track.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.track.activity.TrackActivity;

import unnamed.StringRes3;

/** The V2 home page, the footprints: the screen's toolbar carries the title, and its menu the settings item. */
public class TrackHomeFragmentV2 extends BaseTrackHomeFragment {

    /**
     * The item id of the settings entry, which onOptionsItemSelected matches on.
     */
    private static final int MENU_SETTINGS = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = createTrackList();
        return contentView;
    }

    @Override
    public void setupOptionsMenu(Menu menu, Toolbar toolbar) {
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, StringRes3.dt_track_setting_title)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Outside a TrackActivity the item is not handled here and falls through to the default
        // handling.
        if (item.getItemId() == MENU_SETTINGS && getActivity() instanceof TrackActivity) {
            ((TrackActivity) getActivity()).showSettingFragment();
            // Returning true marks the selection as consumed, so the super handler does not see
            // it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
