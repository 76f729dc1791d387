/*
 * Shows the friend list with a letter index and a header of entry rows: new friends, my groups and
 * phone contacts. FriendPresenter loads the data and reports back through onSuccess. Loading
 * starts on every resume and on the first-load local broadcast; while the first load is still
 * running, a reload is scheduled 10 seconds later instead. One statistics session, opened in
 * onCreate, times sub-phase "1" up to the broadcast and sub-phase "2" across the UI update in
 * onSuccess. An empty result shows an add-friend guide, and a "no result" message with the keyword
 * highlighted when a keyword is set.
 */
package com.alibaba.android.user.contact.organization.friendcontact;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserConsts;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.widgets.views.RimetListEmptyView;
import com.alibaba.android.dingtalkbase.widgets.views.ads.AdsView;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.user.contact.organization.base.BaseLetterFragment;
import com.alibaba.android.user.contact.organization.base.IPresenterListener;
import com.alibaba.android.user.contact.utils.ContactNavigator;
import com.alibaba.android.user.statistic.UserStatistics;
import com.alibaba.dingtalk.apm.IAPMProcedure;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;

import java.util.List;

import unnamed.ColorRes2;
import unnamed.ContactPolicy;
import unnamed.ContactUtils;
import unnamed.DisplayUtils2;
import unnamed.DrawableRes3;
import unnamed.FeatureSwitch2;
import unnamed.FriendAdapter;
import unnamed.FriendPresenter;
import unnamed.IdRes5;
import unnamed.LayoutRes3;
import unnamed.NewRequestManager;
import unnamed.ResourceUtils;
import unnamed.StringRes4;
import unnamed.ViewUtils;

public class FriendFragment extends BaseLetterFragment<UserProfileObject> implements IPresenterListener {

    public TextView emptyTextView;
    public AdsView newRequestAdsView;
    public ListView listView;
    public RimetListEmptyView emptyView;
    public View progressView;
    /**
     * Defaults to 2, the same default onCreate uses, and is passed to FriendAdapter.
     */
    public int chooseMode = 2;
    public FriendAdapter friendAdapter;
    public FriendPresenter presenter;
    /**
     * Stored as null rather than "" so that the onSuccess check separates keyword from no keyword.
     */
    public String keyword;
    /**
     * The possibly shortened keyword inserted into the search_error message.
     */
    public String truncatedKeyword;
    /**
     * The pending delayed reload, kept so it can be cancelled before it is replaced and in
     * onDestroy.
     */
    public Runnable loadTimeoutTask;
    /**
     * Identifies the statistics session opened in onCreate; the broadcast receiver and onSuccess
     * report into it.
     */
    public String statisticId;
    /**
     * Kept so that a later registration and onDestroy can unregister it.
     */
    public BroadcastReceiver firstLoadReceiver;

    @Override
    public int getLayoutId() {
        return LayoutRes3.fragment_friends;
    }

    @Override
    public void showContent() {
        listView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message, String toast) {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {

    }


    @Override
    public void canScroll(boolean canScroll) {
        setScrollable(canScroll);
    }


    /**
     * Used when the presenter returns no friends. It hides the letter index, clears the adapter,
     * shows the empty guide and hides both progress views.
     */
    public void showEmpty() {
        letterView.setVisibility(View.GONE);
        friendAdapter.clearData();
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        rootView.findViewById(IdRes5.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FriendPresenter();
        presenter.setPresenterListener(this);
        chooseMode = arguments.getInt("choose_mode", 2);
        this.keyword = arguments.getString("keyword");
        // An empty keyword argument is normalized to null.
        if ("".equals(this.keyword)) {
            this.keyword = null;
        }
        // Sub-phase "1" starts here and ends when the first-load broadcast arrives without an
        // error.
        statisticId = UserStatistics.getInstance().genStatisticId("my_friend");
        UserStatistics.getInstance().begin(statisticId);
        UserStatistics.getInstance().beginSub(statisticId, "1");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with whatever list the presenter holds at this point; onSuccess
        // replaces it later.
        friendAdapter = new FriendAdapter(getActivity(), chooseMode);
        friendAdapter.setData(presenter.getModelList());

        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(LayoutRes3.item_my_friends_header, null);
        View newFriendView = headerView.findViewById(IdRes5.fl_new_friend);
        View dividerView = headerView.findViewById(IdRes5.line_divider);
        // Counts the visible header rows. Each one adds 60dp to the empty view's top margin
        // further down.
        int headerItemCount = 0;
        // The new-friend row is hidden only when the switch is off and the policy also hides it;
        // either one alone keeps the row visible.
        if (!FeatureSwitch2.isNewFriendEntryEnabled() && ContactPolicy.isNewFriendHidden()) {
            newFriendView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            headerItemCount++;
            newFriendView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            newFriendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pending request is cleared and the badge hidden before navigating, so
                    // the badge is gone when the user comes back.
                    NewRequestManager.getInstance().clearNewRequest();
                    ViewUtils.setVisibility(newRequestAdsView, View.GONE);
                    ContactNavigator.startNewFriends(getActivity(), "IM");
                }
            });
            // This badge view is looked up only in this branch, and is filled only when the
            // manager reports a pending request.
            newRequestAdsView = (AdsView) headerView.findViewById(IdRes5.new_request_adsview);
            if (NewRequestManager.getInstance().hasNewRequest()) {
                if (newRequestAdsView != null) {
                    newRequestAdsView.showAds(NewRequestManager.getInstance().getNewRequestAds());
                }
            }
        }

        View myGroupView = headerView.findViewById(IdRes5.fl_my_group);
        View myGroupDivider = headerView.findViewById(IdRes5.line_divider_my_group);
        // The my-group row appears only when its feature switch is on.
        if (!FeatureSwitch2.isMyGroupEntryEnabled()) {
            myGroupView.setVisibility(View.GONE);
            myGroupDivider.setVisibility(View.GONE);
        } else {
            headerItemCount++;
            myGroupView.setVisibility(View.VISIBLE);
            myGroupDivider.setVisibility(View.VISIBLE);
            myGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view's context is cast to Activity to open the group list.
                    IMInterface.getInterfaceImpl().startMyGroup((Activity) v.getContext());
                }
            });
        }

        //本地通讯录入口
        final RelativeLayout phoneContactView = (RelativeLayout) headerView.findViewById(IdRes5.fl_phone_contact);
        // A click records a control-click event and starts the "local_contact" /
        // "to_local_contact" duration timers before opening local contacts.
        phoneContactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Statistics) Doraemon.getArtifact("STATISTICS"))
                        .ctrlClicked("ContactHomeFragmentV2", "contact_mobilecontact_button_click", null);
                startLoadStatistics("local_contact", "to_local_contact");
                ContactInterface.getInterfaceImpl().startLocalContact(getActivity(), UserConsts.LocalContactJumpSource.CONTACT_FRAGMENT);
            }
        });

        // The phone-contact row is hidden when the page source is the home contact page; otherwise
        // it counts as a header row.
        if ("intent_value_page_home_contact".equals(arguments.getString("intent_key_page_source"))) {
            //如果是在home来源，隐藏通讯录入口
            ViewUtils.setVisibility(phoneContactView, View.GONE);
        } else {
            headerItemCount++;
        }

        IconFontTextView phoneIconView = (IconFontTextView) headerView.findViewById(IdRes5.fl_phone_contact_icon);
        phoneIconView.setText(StringRes4.icon_addressbook_square);
        phoneIconView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_green1_color));
        // The glyph is set to 40dp, colored green, and its background is removed.
        phoneIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
        phoneIconView.setBackgroundDrawable(null);

        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
        if (margin != null) {
            // 空页面放在头部入口下方
            margin.topMargin = DisplayUtils2.dp2px(getActivity(), 60 * headerItemCount);
            emptyView.setLayoutParams(margin);
        }
        // The header is added before setAdapter, because older ListView versions require headers
        // to be added before the adapter is set.
        listView.addHeaderView(headerView);
        listView.setAdapter(friendAdapter);
        // The keyword is read from the arguments again with the same normalization as in onCreate,
        // which overwrites any value set since then.
        this.keyword = arguments.getString("keyword");
        if ("".equals(this.keyword)) {
            this.keyword = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up in rootView, so the super call has to run first.
        super.onCreateView(inflater, container, savedInstanceState);

        listView = (ListView) rootView.findViewById(IdRes5.list_view);
        listView.setDividerHeight(0);
        progressView = rootView.findViewById(IdRes5.rl_progress);
        emptyTextView = (TextView) rootView.findViewById(IdRes5.tv_empty);
        emptyView = (RimetListEmptyView) rootView.findViewById(IdRes5.list_empty_view);

        emptyView.setEmptyImage(this.getResources().getDrawable(DrawableRes3.phone_contact_empty_guide));
        emptyView.setEmptyIconViewSize(DisplayUtils2.dp2px(getActivity(), 150));
        emptyView.setEmptyIconFontResource(0);

        emptyView.setEmptyTextContent(StringRes4.dt_contact_friend_empty_guide_title);
        emptyView.setEmptyTextContentColor(getResources().getColor(ColorRes2.ui_common_level1_base_color));

        emptyView.setBtnMarginTop(16);
        emptyView.setEmptyDescription(StringRes4.dt_contact_friend_empty_guide_desc);
        emptyView.setEmptyActionText(StringRes4.home_menu_add_friend);
        emptyView.setEmptyActionBackgroundResource(DrawableRes3.shape_common_blue_button);
        emptyView.setEmptyActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips the action if the fragment has been detached. The host activity
                // is closed once the add-friend flow starts.
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    //非添加联系人模式
                    bundle.putBoolean("intent_key_is_add_contact_mode", false);
                    ContactInterface.getInterfaceImpl().startAddFriend(getActivity(), bundle);
                    getActivity().finish();
                }
            }
        });
        // The receiver is registered whenever the view is created, and onDestroy unregisters it.
        registerFirstLoadReceiver();
        return rootView;
    }

    public final void registerFirstLoadReceiver() {
        // A receiver from an earlier view creation is unregistered first, so only one is ever
        // registered.
        if (firstLoadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(firstLoadReceiver);
        }
        firstLoadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A non-empty error extra commits the session as failed, with the server error.
                // Otherwise sub-phase "1" ends. Friends reload in either case, even for a null
                // intent.
                if (intent != null) {
                    String eventError = intent.getStringExtra("intent_key_statistic_error");
                    if (!TextUtils.isEmpty(eventError)) {
                        UserStatistics.getInstance().commitFailed(statisticId, eventError, intent.getStringExtra("intent_key_statistic_server_error"));
                    } else {
                        UserStatistics.getInstance().endSub(statisticId, "1");
                    }
                }
                presenter.loadFriends();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.workapp.friend_first_load");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(firstLoadReceiver, filter);
    }

    /**
     * Starts three timers keyed by parentEvent: an offline duration, an offline sub-duration for
     * subEvent, and a "totalTime" duration.
     */
    public final void startLoadStatistics(String parentEvent, String subEvent) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        statistics.startOffLineDurationStatistics(parentEvent);
        statistics.startOffLineSubDurationStatistics(parentEvent, subEvent);
        statistics.startDurationStatistics("DD", parentEvent, "totalTime");
    }

    @Override
    public void onDestroy() {
        // Cancels any pending reload so it cannot fire after the fragment is destroyed.
        if (loadTimeoutTask != null) {
            handler.removeCallbacks(loadTimeoutTask);
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(firstLoadReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Friends reload on every resume.
        refreshFriends();
    }

    public final void refreshFriends() {
        // While the first load is in progress, the load is deferred, and the first-load broadcast
        // normally triggers it sooner. Any earlier timeout is cancelled first, so at most one is
        // pending, and when it fires it loads only if the presenter still has no list.
        if (ContactUtils.isFriendFirstLoading) {
            //首次加载中，超时后再主动刷新
            if (loadTimeoutTask != null) {
                handler.removeCallbacks(loadTimeoutTask);
            }
            loadTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    if (presenter.getModelList() == null) {
                        presenter.loadFriends();
                    }
                }
            };
            handler.postDelayed(loadTimeoutTask, 10000L);
        } else {
            presenter.loadFriends();
        }
    }

    @Override
    public void onSuccess(boolean fromDB, int openSearchType) {
        // Sub-phase "2" covers the UI update below, and the whole session is committed as a
        // success at the end.
        UserStatistics.getInstance().beginSub(statisticId, "2");
        List<UserProfileObject> objects = presenter.getModelList();
        // With results, the letter index is rebuilt from the same list before the adapter is
        // refreshed.
        if (objects != null && objects.size() != 0) {
            buildLetterView(objects);
            friendAdapter.setData(objects);
            friendAdapter.notifyDataSetChanged();
            showContent();
        } else {
            showEmpty();
            if (keyword != null && !"".equals(keyword)) {
                // Keywords longer than 8 characters are cut to their first 7 plus "...". For
                // example, "abcdefghij" becomes "abcdefg...". A keyword of 8 characters or fewer
                // stays whole.
                if (keyword.length() > 8) {
                    truncatedKeyword = keyword.substring(0, 7);
                    truncatedKeyword = truncatedKeyword + "...";
                } else {
                    truncatedKeyword = keyword;
                }
                // getString and getResources need an attached fragment, so the message is built
                // only while the fragment is added.
                if (isAdded()) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(StringRes4.search_error, truncatedKeyword));
                    // The color span starts at index 5 and covers the truncated keyword's length.
                    // For example, "abcdefg..." (10 characters) colors indices 5 through 14.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.highlight_search_keyword)),
                            5, 5 + truncatedKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    emptyView.setEmptyTextContentSpanStringBuilder(spannableString);
                }

            } else {
                emptyTextView.setVisibility(View.GONE);
            }
        }
        UserStatistics.getInstance().endSub(statisticId, "2");
        UserStatistics.getInstance().commitSuccess(statisticId);

        // apm
        if (FeatureSwitch2.isApmEnabled()) {
            IAPMProcedure procedure = (IAPMProcedure) Doraemon.getArtifact("APM_PROCEDURE");
            if (procedure != null) {
                // Reports the list size, or 0 when the list is null.
                procedure.addProperty("friend_size", String.valueOf(objects != null ? objects.size() : 0));
            }
        }
    }

    @Override
    public String getLetterKey(UserProfileObject element) {
        // The index letter for each friend, used to group the list and build the letter index.
        return ContactUtils.getIndexLetter(element);
    }

    @Override
    public int getOverlayViewId() {
        return IdRes5.tv_overlay;
    }

    @Override
    public ListView getListView() {
        return this.listView;
    }

    @Override
    public int getLetterListId() {
        return IdRes5.letter_list;
    }


    @Override
    public void refreshList() {
        // The null check covers calls that arrive before onActivityCreated has created the
        // adapter.
        if (friendAdapter != null) {
            friendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onKeywordChanged(String keyword) {
        // A new keyword is applied only while the fragment is added and visible; otherwise the old
        // keyword is kept and nothing reloads.
        if (isAdded() && isVisible()) {
            this.keyword = keyword;
            refreshFriends();
        }
    }
}
