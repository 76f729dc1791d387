/*
 * Hosts the friend list and swaps it for a search fragment whenever the search query is non-empty.
 * A FragmentSwitcher moves between the two, keyed by class simple names. Outside choose mode, the
 * toolbar gets an add-friend item with id 1, and picking it starts the add-friend flow. Opening
 * the page also reports the visit through ContactUtils.onFriendPageOpened.
 */
package com.alibaba.android.user.contact.organization.friendcontact;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.dingtalk.search.base.AbsSearchFragment;
import com.alibaba.android.dingtalk.search.base.BaseSearchLogConsts;
import com.alibaba.android.dingtalk.search.base.SearchInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.user.contact.organization.base.BaseContactActivity;
import com.alibaba.android.user.contact.organization.base.BaseContactFragment;

import unnamed.AttrRes2;
import unnamed.ContactUtils;
import unnamed.DimenRes;
import unnamed.FeatureSwitch2;
import unnamed.FragmentSwitcher;
import unnamed.IdRes5;
import unnamed.LayoutRes3;
import unnamed.MenuIconDrawable;
import unnamed.ResourceUtils;
import unnamed.StringRes4;

public class FriendActivity extends BaseContactActivity {
    /**
     * Created in onCreate and shown again every time the query becomes empty.
     */
    public BaseContactFragment friendFragment;

    /**
     * Built lazily on the first non-empty query, then reused for every later query.
     */
    public AbsSearchFragment searchFragment;
    /**
     * Bound to ll_fragment_container in onCreate, so it must exist before any query callback
     * arrives.
     */
    public FragmentSwitcher fragmentSwitcher;
    public final int contactMode = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes3.activity_new_friends;
    }

    @Override
    public int getSearchViewId() {
        return IdRes5.view_search;
    }

    @Override
    public void onSearchQueryChanged(String keyword) {
        // TextUtils.isEmpty treats both null and "" as a cleared query, which returns to the
        // friend list.
        if (TextUtils.isEmpty(keyword)) {
            fragmentSwitcher.showFragment(FriendFragment.class.getSimpleName(), friendFragment);
        } else {
            // The arguments are set only once, while the fragment is new and not yet shown, so
            // later queries leave its arguments unchanged.
            if (searchFragment == null) {
                searchFragment = SearchInterface.getInterfaceImpl().newSearchFragment();
                Bundle bundle = new Bundle();
                //不显示搜索页标题
                bundle.putBoolean("intent_key_show_fragment_title", false);
                bundle.putInt("intent_key_contact_search_kind_flag", 16);
                bundle.putInt("intent_key_search_entry", BaseSearchLogConsts.SearchEntryCode.FRIEND_SEARCH.getValue());
                searchFragment.setArguments(bundle);
            }
            // The fragment is shown first and then given the full keyword, so each keystroke
            // re-runs the search on the whole current text.
            fragmentSwitcher.showFragment(AbsSearchFragment.class.getSimpleName(), searchFragment);
            searchFragment.search(keyword);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbarDivide();
        fragmentSwitcher = new FragmentSwitcher(this, IdRes5.ll_fragment_container);

        friendFragment = new FriendFragment();

        // When the switch is off, the intent extras are not passed to the friend fragment.
        if (FeatureSwitch2.isFriendArgumentsEnabled()) {
            // 设置参数
            friendFragment.setArguments(getIntent().getExtras());
        }

        // The tag here matches the one in onSearchQueryChanged, so the switcher re-shows this same
        // instance.
        fragmentSwitcher.showFragment(FriendFragment.class.getSimpleName(), friendFragment);
        mActionBar.setTitle(StringRes4.dt_contact_my_friends);
        ContactUtils.onFriendPageOpened();
    }

    @Override
    public String getPageName() {
        return "Contacts_DingFriend";
    }

    @Override
    public String getPageSpmCnt() {
        return "a2o5v.12332684";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The choose mode flag is inherited; picker screens get no add-friend action.
        if (!isChooseMode) {
            //添加"加人"菜单
            MenuIconDrawable ff = createAddFriendMenuIcon();
            // Item id 1 is the value onOptionsItemSelected checks for.
            menu.add(Menu.NONE, 1, 1, StringRes4.add_friend).setIcon(ff).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After starting the add-friend flow, the call still falls through to super, so the base
        // class sees every item, this one included.
        if (item.getItemId() == 1) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("intent_key_is_add_contact_mode", false);
            ContactInterface.getInterfaceImpl().startAddFriend(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    public MenuIconDrawable createAddFriendMenuIcon() {
        // The icon takes its color from the theme's toolbar foreground attribute, so it matches
        // the toolbar. The TypedArray is recycled as soon as the color is read.
        TypedArray a = this.getTheme().obtainStyledAttributes(new int[]{AttrRes2.ui_common_base_ui_attr_toolbarForegroundColor});
        ColorStateList colors = a.getColorStateList(0/*index*/);
        a.recycle();

        // The icon is drawn from a glyph string resource, and its width and height are both set
        // from the dp24 dimension converted to pixels.
        MenuIconDrawable ff = new MenuIconDrawable(this.getString(StringRes4.icon_addpeople), colors);
        int dp24 = DimenRes.dp24;
        ff.setWidth(ResourceUtils.getDimensionPixelSize(dp24));
        ff.setHeight(ResourceUtils.getDimensionPixelSize(dp24));
        return ff;
    }
}
