/*
 * Lists the RPC calls that NetDevLogManager keeps, in a RecyclerView. Tapping an entry opens
 * RpcDevDetailActivity with that entry under the "data" extra. An options menu entry with item id
 * 1 opens PushDevHistoryActivity. onCreateOptionsMenu adds that entry, and onOptionsItemSelected
 * reacts to it.
 */
package com.alibaba.android.dingtalkbase.net.dev.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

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

public class RpcDevHistoryActivity extends DingtalkBaseActivity {
    private static transient /* synthetic */ IpChange $ipChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "681896670")) {
            ipChange.ipc$dispatch("681896670", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_rpc_dev);
        RecyclerView recyclerView = findViewById(ViewIds.log_recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Raw generic type. Click callbacks receive BaseNetDO items.
        DevLogRecycleAdapter adapter = new DevLogRecycleAdapter<>();
        recyclerView.setAdapter(adapter);
        // The history is loaded once in onCreate, and nothing in this class reloads it later.
        adapter.setData(NetDevLogManager.getInstance().getRpcHistory());
        adapter.setOnItemClickListener(new DevLogRecycleAdapter.ItemClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onItemClick(BaseNetDO netDO) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-142837779")) {
                    ipChange.ipc$dispatch("-142837779", new Object[]{this, netDO});
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(RpcDevHistoryActivity.this, RpcDevDetailActivity.class);
                // This putExtra overload needs BaseNetDO to be Serializable or Parcelable.
                // RpcDevDetailActivity keeps the entry only if it is a NetRpcDetailDO, and
                // finishes otherwise.
                intent.putExtra("data", netDO);
                startActivity(intent);
            }
        });
        setTitle("RPC请求历史");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1402034555")) {
            return ((Boolean) ipChange.ipc$dispatch("-1402034555", new Object[]{this, menu})).booleanValue();
        }
        // Item id 1 is what onOptionsItemSelected matches. The entry stays in the action bar.
        menu.add(0, 1, 0, "下行消息").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The return value is whatever the superclass returns for the menu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1678034691")) {
            return ((Boolean) ipChange.ipc$dispatch("-1678034691", new Object[]{this, item})).booleanValue();
        }
        // Only item id 1 starts an activity. Any other item falls straight through to the
        // superclass.
        if (item.getItemId() == 1) {
            Intent intent = new Intent();
            intent.setClass(RpcDevHistoryActivity.this, PushDevHistoryActivity.class);
            startActivity(intent);
        }
        // The superclass result is returned even after handling id 1, so this method never claims
        // the event by itself.
        return super.onOptionsItemSelected(item);
    }
}
