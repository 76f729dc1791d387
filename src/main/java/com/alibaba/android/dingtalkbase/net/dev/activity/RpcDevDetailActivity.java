/*
 * Shows one recorded RPC call on four swipeable pages: Info, Headers, Request and Response.
 * onCreate wires a ViewPager backed by PageAdapter to a DtSimpleTabView so that each follows the
 * other. It also adds a copy button that puts the record's JSON on the clipboard, then calls
 * initData last. initData takes a NetRpcDetailDO from the "data" extra, sets the title and tab
 * labels, and binds the record to the page fragments. The label order must match the fragment
 * order built in PageAdapter's constructor.
 */
package com.alibaba.android.dingtalkbase.net.dev.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;
import com.alibaba.android.dingtalkbase.net.dev.view.RpcDetailInfoFragment;
import com.alibaba.android.dingtalkbase.net.dev.view.RpcDetailJsonFragment;
import com.alibaba.android.dingtalkui.navigate.tab.AbstractTabView;
import com.alibaba.android.dingtalkui.navigate.tab.DtSimpleTabView;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipboardUtils;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class RpcDevDetailActivity extends DingtalkBaseActivity {
    public DtSimpleTabView tabView;
    public ViewPager viewPager;
    public PageAdapter pageAdapter;
    /**
     * Stays null until initData finds a valid extra. The copy button checks for null before using
     * it.
     */
    public NetRpcDetailDO rpcDetail;
    public View copyButton;

    private static transient /* synthetic */ IpChange $ipChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "384302779")) {
            ipChange.ipc$dispatch("384302779", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_rpc_dev_detail);
        tabView = findViewById(ViewIds.tab_view);
        viewPager = findViewById(ViewIds.view_pager);
        pageAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        copyButton = findViewById(ViewIds.copy_button);

        // Only onPageSelected acts. Selecting the third page by swiping calls tabView.setSelect(2)
        // so the highlighted tab matches.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1273968167")) {
                    ipChange.ipc$dispatch("-1273968167", new Object[]{this, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)});
                }
            }

            @Override
            public void onPageSelected(int position) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1409539323")) {
                    ipChange.ipc$dispatch("-1409539323", new Object[]{this, Integer.valueOf(position)});
                } else {
                    tabView.setSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1265736902")) {
                    ipChange.ipc$dispatch("-1265736902", new Object[]{this, Integer.valueOf(state)});
                }
            }
        });
        // The reverse link: tapping the tab at index 3 ("Response") moves the pager to its fourth
        // page.
        tabView.setOnTabSwitchListener(new AbstractTabView.OnTabSwitchListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onSwitch(View oldTab, int oldIndex, View newTab, int newIndex) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "701081045")) {
                    ipChange.ipc$dispatch("701081045", new Object[]{this, oldTab, Integer.valueOf(oldIndex), newTab, Integer.valueOf(newIndex)});
                } else {
                    viewPager.setCurrentItem(newIndex);
                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "644121814")) {
                    ipChange.ipc$dispatch("644121814", new Object[]{this, v});
                } else if (rpcDetail != null) {
                    ClipboardUtils.copyToClipboard(RpcDevDetailActivity.this, rpcDetail.toJsonString(), "copy success!");
                }
            }
        });
        // Runs after all views and the adapter are assigned, because initData uses tabView and
        // pageAdapter.
        initData();
    }

    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1592281082")) {
            ipChange.ipc$dispatch("1592281082", new Object[]{this});
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // A missing extra or one of the wrong type leaves rpcDetail null, and the activity
        // finishes below.
        if (bundle != null && bundle.get("data") instanceof NetRpcDetailDO) {
            rpcDetail = (NetRpcDetailDO) bundle.get("data");
        }
        if (rpcDetail == null) {
            finish();
            return;
        }
        String key = rpcDetail.getKey();
        if (key == null) {
            key = "";
        }
        setTitle(key);
        // Index order matches PageAdapter.fragments: 0 is the info fragment, and 1 to 3 are the
        // JSON fragments for headers, request and response.
        String[] tabLabels = {"Info", "Headers", "Request", "Response"};
        tabView.setItems(tabLabels);
        tabView.setSelect(0);
        // Fills the fragments created in PageAdapter's constructor with this record's data.
        pageAdapter.bindDetail(rpcDetail);
    }

    /**
     * Keeps a fixed list of page fragments. The pager reads pages from it, and bindDetail fills
     * it.
     */
    public static class PageAdapter extends FragmentPagerAdapter {
        private static transient /* synthetic */ IpChange $ipChange;
        /**
         * Built in full in the constructor, so getCount is 4 from the start.
         */
        public List<DingtalkBaseFragment> fragments = new ArrayList();

        public PageAdapter(FragmentManager fm) {
            super(fm);
            this.fragments.add(new RpcDetailInfoFragment());
            this.fragments.add(new RpcDetailJsonFragment());
            this.fragments.add(new RpcDetailJsonFragment());
            this.fragments.add(new RpcDetailJsonFragment());
        }

        /**
         * Each slot is checked for both size and type before its setter runs. A shorter or
         * reordered list skips that slot instead of throwing. A null detail changes nothing.
         */
        public void bindDetail(NetRpcDetailDO detailDO) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-722018702")) {
                ipChange.ipc$dispatch("-722018702", new Object[]{this, detailDO});
            } else if (detailDO != null && fragments != null) {
                if (fragments.size() > 0 && (fragments.get(0) instanceof RpcDetailInfoFragment)) {
                    ((RpcDetailInfoFragment) fragments.get(0)).setDetail(detailDO);
                }
                if (fragments.size() > 1 && (fragments.get(1) instanceof RpcDetailJsonFragment)) {
                    ((RpcDetailJsonFragment) fragments.get(1)).setJson(detailDO.headers);
                }
                if (fragments.size() > 2 && (fragments.get(2) instanceof RpcDetailJsonFragment)) {
                    ((RpcDetailJsonFragment) fragments.get(2)).setJson(detailDO.request);
                }
                if (fragments.size() > 3 && (fragments.get(3) instanceof RpcDetailJsonFragment)) {
                    ((RpcDetailJsonFragment) fragments.get(3)).setJson(detailDO.response);
                }
            }
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1391643538")) {
                return ((Integer) ipChange.ipc$dispatch("1391643538", new Object[]{this})).intValue();
            }
            // A null list reports zero pages rather than throwing.
            return fragments != null ? fragments.size() : 0;
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-718772364")) {
                return (Fragment) ipChange.ipc$dispatch("-718772364", new Object[]{this, Integer.valueOf(position)});
            } else if (fragments == null || position >= fragments.size()) {
                return null;
            } else {
                return fragments.get(position);
            }
        }
    }
}
