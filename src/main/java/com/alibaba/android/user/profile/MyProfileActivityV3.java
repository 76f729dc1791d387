/*
 * Shows a two-page profile screen, with the user's own profile first and their organizations
 * second, in a ViewPager driven by a tab view. One feature switch, read again wherever needed,
 * picks the theme, layout, tab titles, first page fragment and whether the extra menu appears.
 * With the new layout the tab view is built in code and placed in the toolbar with an empty title.
 * Otherwise it comes from the layout and the screen gets a fixed title. An optional "index" extra
 * in the starting intent picks the page shown first.
 */
package com.alibaba.android.user.profile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.android.user.profile.fragment.MyProfileFragment;
import com.alibaba.android.user.profile.fragment.MyProfileFragmentV2;
import com.alibaba.android.user.profile.fragment.orgs.MyOrgsFragment;
import com.alibaba.android.user.widget.DtSimpleTabViewExt;

import unnamed.StyleRes;
import unnamed.ResourceUtils;
import unnamed.IconUtils;
import unnamed.ArrayRes;
import unnamed.DisplayUtils2;
import unnamed.FeatureSwitch2;
import unnamed.StringRes4;
import unnamed.IdRes5;
import unnamed.ActionTracker2;
import unnamed.Logger5;
import unnamed.LayoutRes3;

public class MyProfileActivityV3 extends UserBaseActivity {

    public DtSimpleTabViewExt tabView;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean enableNewLayout = FeatureSwitch2.isPersonInfoCompleteEnabled();
        Logger5.debug("enablePersonInfoComplete = " + enableNewLayout);
        if (enableNewLayout) {
            // The theme has to be set before super.onCreate and setContentView so the window is
            // built with it.
            setTheme(StyleRes.DtTheme_TransparentStatusBar);
        }
        super.onCreate(savedInstanceState);

        //layout
        setContentView(enableNewLayout ? LayoutRes3.activity_my_profile_v4 : LayoutRes3.activity_my_profile_v3);
        hideToolbarDivide();

        //viewpager
        viewPager =  findViewById(IdRes5.vp_profile_content);
        // The adapter is set before the tab view is tied to the pager so the tabs can see the
        // pages.
        viewPager.setAdapter(new ProfilePageAdapter(getSupportFragmentManager()));

        //initTabView
        final DtSimpleTabViewExt tabView;
        if (enableNewLayout){
            initTabView();
            // This local shadows the field and takes the instance initTabView just stored there.
            tabView = this.tabView;
            setTitle("");
            // Without a toolbar the tabs are still set up but never attached to the screen.
            if (mToolbar != null) {
                mToolbar.addView(tabView);
            }
        } else {
            setTitle(StringRes4.dt_contact_my_info_page_title);
            tabView = findViewById(IdRes5.tab_profile_title);
        }
        String[] titles = enableNewLayout ? getResources().getStringArray(ArrayRes.profile_tab_title_v3) : getResources().getStringArray(ArrayRes.profile_tab_title_v2);
        tabView.setItems(titles);
        tabView.setUpWithViewPager(viewPager);

        //select tab
        if (getIntent() != null){
            // Defaults to 0, the profile page, and ViewPager clamps values outside 0 to 1.
            selectPage(getIntent().getIntExtra("index",0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more item is left out when either switch is on, so the new layout never shows it.
        if(FeatureSwitch2.isMoreMenuDisabled() || FeatureSwitch2.isPersonInfoCompleteEnabled()){
            return super.onCreateOptionsMenu(menu);
        }
        // The id 1 is the one onOptionsItemSelected matches to open the page.
        MenuItem menuItem = menu.add(Menu.NONE, 1, Menu.NONE, StringRes4.more);
        menuItem.setIcon(IconUtils.getIconDrawable(StringRes4.icon_more));
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == 1){
            ActionTracker2.from(this).to("https://qr.app.example/user/my_profile_caos.html");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the tab view only once, sized 190 dp wide and centered so it sits in the middle of
     * the toolbar.
     */
    public final void initTabView(){
        if (tabView == null) {
            tabView = new DtSimpleTabViewExt(this);
            tabView.setShowDividers(0);
            tabView.setShowTabBackgroundColor(ResourceUtils.getColor(android.R.color.transparent));

            Toolbar.LayoutParams params = new Toolbar.LayoutParams(DisplayUtils2.dp2px(this,190), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            tabView.setLayoutParams(params);
        }
    }

    /**
     * Does nothing if called before onCreate has made the pager.
     */
    public final void selectPage(int index){
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    public static class ProfilePageAdapter extends FragmentPagerAdapter {
        
        /**
         * Both fragments are made once in the constructor, and getItem hands back those same
         * instances, so position 0 is the profile fragment and 1 the organizations fragment.
         */
        public DingtalkBaseFragment[] fragments = new DingtalkBaseFragment[2];
        
        public ProfilePageAdapter(FragmentManager fm) {
            super(fm);
            fragments[0] = FeatureSwitch2.isPersonInfoCompleteEnabled() ? new MyProfileFragmentV2() : new MyProfileFragment();
            fragments[1] = new MyOrgsFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Always 2, matching the two slots filled in the constructor.
            return fragments.length;
        }
    }


}
