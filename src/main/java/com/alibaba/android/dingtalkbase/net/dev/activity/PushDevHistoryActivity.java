/*
 * Lists the push messages that NetDevLogManager keeps, in a RecyclerView. It reuses the
 * activity_rpc_dev layout from the RPC history screen. Tapping an entry starts
 * PushDevDetailActivity with that entry under the "data" extra.
 */
package com.alibaba.android.dingtalkbase.net.dev.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.net.dev.model.BaseNetDO;
import com.alibaba.android.dingtalkbase.net.dev.view.DevLogRecycleAdapter;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.LayoutIds;
import unnamed.NetDevLogManager;
import unnamed.ViewIds;

public class PushDevHistoryActivity extends DingtalkBaseActivity {

    private static transient /* synthetic */ IpChange $ipChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1164288979")) {
            ipChange.ipc$dispatch("1164288979", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_rpc_dev);
        RecyclerView recyclerView = findViewById(ViewIds.log_recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Raw generic type. Items arrive as BaseNetDO in the click callback.
        DevLogRecycleAdapter adapter = new DevLogRecycleAdapter<>();
        recyclerView.setAdapter(adapter);
        // The list is set once in onCreate, and nothing in this class reloads it while the screen
        // stays open.
        adapter.setData(NetDevLogManager.getInstance().getPushHistory());
        adapter.setOnItemClickListener(new DevLogRecycleAdapter.ItemClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onItemClick(BaseNetDO netDO) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2078496098")) {
                    ipChange.ipc$dispatch("2078496098", new Object[]{this, netDO});
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(PushDevHistoryActivity.this, PushDevDetailActivity.class);
                // This putExtra overload compiles only if BaseNetDO is Serializable or Parcelable.
                // PushDevDetailActivity accepts only a NetPushDetailDO and finishes on anything
                // else.
                intent.putExtra("data", netDO);
                startActivity(intent);
            }
        });
        // Same label as the menu entry in RpcDevHistoryActivity that opens this screen.
        setTitle("下行消息");
    }
}
