/*
 * Robolectric tests of the RPC developer screens. A success recorded in NetDevLogManager must be
 * listed by RpcDevHistoryActivity. RpcDevDetailActivity, given that record, must stay open and
 * copy it, result included, to the clipboard; given no record, it must finish.
 */
package com.alibaba.android.dingtalkbase.net.dev.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NetDevLogManager;
import unnamed.ViewIds;

/** The developer screens of recorded RPCs, started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class RpcDevScreensTest {

    /**
     * Explicit intent for the given screen class, resolved from the manifest's declared
     * activities.
     */
    private static Intent screen(Class<?> type) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent().setComponent(new ComponentName(context, type));
    }

    @Test
    public void rpcHistoryListsRecordedCallsAndTheDetailCopiesOne() {
        // Records a success with no method, one argument and a one-entry map as result; index 0
        // reads it back.
        NetDevLogManager.getInstance().onRpcSuccessAsync(null, new Object[]{"u1"},
                java.util.Collections.singletonMap("title", "Weekly sync"));
        NetRpcDetailDO rpc = NetDevLogManager.getInstance().getRpcHistory().get(0);

        RpcDevHistoryActivity history = Robolectric.buildActivity(RpcDevHistoryActivity.class, screen(RpcDevHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(ViewIds.log_recycler_view);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        // The record travels in the data extra that the detail screen reads.
        Intent open = screen(RpcDevDetailActivity.class).putExtra("data", rpc);
        RpcDevDetailActivity detail = Robolectric.buildActivity(RpcDevDetailActivity.class, open).setup().get();
        assertFalse(detail.isFinishing());
        detail.copyButton.performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must include the result's value.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("Weekly sync"));
    }

    @Test
    public void rpcDetailWithoutARecordFinishes() {
        // No data extra at all, so there is no record to show.
        RpcDevDetailActivity detail = Robolectric.buildActivity(RpcDevDetailActivity.class, screen(RpcDevDetailActivity.class)).setup().get();

        assertTrue(detail.isFinishing());
    }

}
