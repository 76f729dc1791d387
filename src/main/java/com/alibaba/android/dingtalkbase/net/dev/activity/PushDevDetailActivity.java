/*
 * Shows one received push record as JSON. onCreate inflates the layout and places an
 * RpcDetailJsonFragment in root_view through FragmentSwitcher. It then calls initData, which reads
 * a NetPushDetailDO from the "data" extra, titles the screen with its key and hands objectJsonStr
 * to the fragment. The fragment must exist before initData runs, or the JSON is never set.
 */
package com.alibaba.android.dingtalkbase.net.dev.activity;

import android.os.Bundle;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.net.dev.model.NetPushDetailDO;
import com.alibaba.android.dingtalkbase.net.dev.view.RpcDetailJsonFragment;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.FragmentSwitcher;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class PushDevDetailActivity extends DingtalkBaseActivity {
    public NetPushDetailDO netPushDetail;
    public RpcDetailJsonFragment jsonFragment;

    private static transient /* synthetic */ IpChange $ipChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1231147814")) {
            ipChange.ipc$dispatch("1231147814", new Object[]{this, savedInstanceState});
        } else {
            super.onCreate(savedInstanceState);
            setContentView(LayoutIds.activity_push_dev_detail);
            FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(this, ViewIds.root_view);
            jsonFragment = new RpcDetailJsonFragment();
            fragmentSwitcher.showFragment(RpcDetailJsonFragment.class.getSimpleName(), jsonFragment);
            initData();
        }
    }


    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2055910033")) {
            ipChange.ipc$dispatch("-2055910033", new Object[]{this});
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // The instanceof test rejects both a missing extra and one of another type. Either way
        // netPushDetail stays null and the activity closes just below.
        if (bundle != null && bundle.get("data") instanceof NetPushDetailDO) {
            netPushDetail = (NetPushDetailDO) bundle.get("data");
        }
        if (netPushDetail == null) {
            finish();
            return;
        }
        String key = netPushDetail.getKey();
        // A record with no key gets an empty title rather than passing null to setTitle.
        if (key == null) {
            key = "";
        }
        setTitle(key);
        // jsonFragment is assigned in onCreate before this runs, so this check only matters if
        // initData is called from somewhere else.
        if (jsonFragment != null) {
            jsonFragment.setJson(netPushDetail.objectJsonStr);
        }
    }
}
