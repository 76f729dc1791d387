/*
 * Hosts a home page and a settings page in one container and switches between them by hiding one
 * fragment and showing the other, rather than replacing them. The show methods set
 * currentFragment, and back handling, the options menu and item selection read it to decide which
 * page is active. The home fragment is the V2 or the legacy class depending on
 * TrackParams.isV2Enabled(). Only the legacy class gets this activity as its click listener, and
 * any such click opens settings. After recreation, fragments the FragmentManager restored are
 * looked up again instead of being added a second time.
 */
package com.alibaba.android.track.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.track.fragment.BaseTrackHomeFragment;
import com.alibaba.android.track.fragment.BaseTrackPageFragment;
import com.alibaba.android.track.fragment.TrackHomeFragment;
import com.alibaba.android.track.fragment.TrackHomeFragmentV2;
import com.alibaba.android.track.fragment.TrackSettingFragment;
import com.alibaba.android.track.utils.TrackParams;

import unnamed.AnimRes;
import unnamed.IdRes4;
import unnamed.LayoutRes2;
import unnamed.StringRes3;

public class TrackActivity extends BaseTrackActivity implements View.OnClickListener {

	public BaseTrackPageFragment currentFragment = null;
	public BaseTrackHomeFragment homeFragment = null;
	public TrackSettingFragment settingFragment = null;

	public View pageContainer;

	@Override
	public void onBackPressed() {
		// On the settings page, back returns to home. On any other page, back() leaves through the
		// superclass handling.
		if (currentFragment == settingFragment) {
			showHomeFragment();
		} else {
			back();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.track_activity_track);

		if (!TrackParams.isV2Enabled()) {
			hideToolbar();
		} else {
			setTitle(StringRes3.dt_track_home_title);
		}
		pageContainer = findViewById(IdRes4.track_page_fragment_container);

		// After recreation the FragmentManager already holds the restored fragments, so the
		// references are recovered from it. The click listener is set again because this is a new
		// activity object.
		if (savedInstanceState != null) {
			for (Fragment fragment : getSupportFragmentManager().getFragments()) {
				if (fragment instanceof BaseTrackHomeFragment) {
					homeFragment = (BaseTrackHomeFragment) fragment;
				} else if (fragment instanceof TrackSettingFragment) {
					settingFragment = (TrackSettingFragment) fragment;
				}
			}
			if (homeFragment instanceof TrackHomeFragment) {
				((TrackHomeFragment) homeFragment).setOnClickListener(this);
			}
			// If settings was visible when the state was saved, keep it current and skip
			// showHomeFragment, which would otherwise hide it.
			if (settingFragment != null && !settingFragment.isHidden()) {
				currentFragment = settingFragment;
				return;
			}
		}
		showHomeFragment();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only the home page contributes menu items. mToolbar is inherited, since it is not
		// declared in this class.
		if (homeFragment != null && currentFragment == homeFragment) {
			homeFragment.setupOptionsMenu(menu, mToolbar);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (homeFragment != null && currentFragment == homeFragment) {
			if (currentFragment.onOptionsItemSelected(item)) {
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	public final void showHomeFragment() {
		// Returns early when home is already current and visible, so repeated calls do not commit
		// another transaction or replay the animation.
		if (currentFragment != null && currentFragment == homeFragment && !homeFragment.isHidden()) {
			return;
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// On the first show the fragment is created and added with no custom animation. Later
		// shows reuse the instance, play the left_in/right_out animations, and hide settings if it
		// exists.
		if (homeFragment == null) {
			if (TrackParams.isV2Enabled()) {
				homeFragment = new TrackHomeFragmentV2();
			} else {
				homeFragment = new TrackHomeFragment();
				((TrackHomeFragment) homeFragment).setOnClickListener(this);
			}
			// The activity's intent extras become the home fragment's arguments, or null when
			// there is no intent.
			homeFragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
			transaction.add(IdRes4.track_page_fragment_container, homeFragment);
		} else {
			transaction.setCustomAnimations(AnimRes.left_in, AnimRes.right_out);
			if (settingFragment != null) {
				transaction.hide(settingFragment);
			}
			transaction.show(homeFragment);
		}

		currentFragment = homeFragment;
		// commitAllowingStateLoss does not throw if state was already saved, but the change can
		// then be lost if the activity is recreated.
		transaction.commitAllowingStateLoss();
	}

	public final void showSettingFragment() {
		// Mirrors showHomeFragment: it does nothing when settings is already current and visible.
		if (currentFragment != null && currentFragment == settingFragment && !settingFragment.isHidden()) {
			return;
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(AnimRes.right_in, AnimRes.left_out);
		if (homeFragment != null) {
			transaction.hide(homeFragment);
		}
		// Settings is created lazily on first open and only shown again afterwards.
		if (settingFragment == null) {
			settingFragment = new TrackSettingFragment();
			transaction.add(IdRes4.track_page_fragment_container, settingFragment);
		} else {
			transaction.show(settingFragment);
		}

		currentFragment = settingFragment;
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		// Every click routed here opens settings, whichever view was clicked.
		showSettingFragment();
	}
}
