/*
 * Robolectric tests that calls through the running RPC and sync layers land in NetDevLogManager's
 * history. A test IDL service is registered with LwpServer and called through ServiceLocator, once
 * succeeding and once failing, and each record is checked. A sync delivery must be logged as a
 * push. The RPC history screen must then list as many rows as the history holds.
 */
package com.alibaba.android.dingtalkbase.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.net.dev.activity.RpcDevHistoryActivity;
import com.alibaba.android.dingtalkbase.net.dev.model.NetPushDetailDO;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.idl.service.SRemote;
import com.selrovel.protocol.android.LwpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.ModelConvertCallback;
import unnamed.NetDevLogManager;
import unnamed.ServiceLocator;
import unnamed.ViewIds;

/** The start registers the developer log; RPCs and pushes of the running program reach its screens. */
@RunWith(RobolectricTestRunner.class)
public class NetInterceptorJoinTest {

    /**
     * Test IDL service whose one call answers through a RequestHandler.
     */
    public interface EchoTestService extends SRemote {
        void echo(String text, RequestHandler<String> handler);
    }

    /**
     * Callback that ignores every event and passes the value through unchanged, so only what the
     * log records is checked.
     */
    private static ModelConvertCallback<String, String> quiet() {
        return new ModelConvertCallback<String, String>(new ApiEventListener<String>() {
            @Override public void onDataReceived(String s) { }
            @Override public void onException(String c, String r) { }
            @Override public void onProgress(Object o, int i) { }
        }) {
            @Override
            public String convertDo(String v) {
                return v;
            }
        };
    }

    @Test
    public void rpcOutcomesShowInTheHistoryScreen() {
        // The handler fails an empty text with error code 400 and answers any other text with the
        // text plus "!".
        LwpServer.get().registerIdl(EchoTestService.class, (text, handler) -> {
            if (text.isEmpty()) {
                handler.caught(new ResultError("400", "nothing to echo"), null);
            } else {
                handler.onSuccess(text + "!");
            }
        });
        ServiceLocator.get(EchoTestService.class).echo("hello", quiet());
        // Called second, so its failed record comes first: the history lists newest first.
        ServiceLocator.get(EchoTestService.class).echo("", quiet());

        NetRpcDetailDO failed = NetDevLogManager.getInstance().getRpcHistory().get(0);
        NetRpcDetailDO ok = NetDevLogManager.getInstance().getRpcHistory().get(1);
        assertFalse(failed.success);
        assertEquals("400", failed.errorCode);
        assertTrue(ok.success);
        assertTrue(ok.key, ok.key.contains("EchoTestService"));
        // The request is the call's arguments as a JSON array, and the response is the result as
        // JSON: "hello" becomes ["hello"] and "hello!" becomes "\"hello!\"".
        assertEquals("[\"hello\"]", ok.request);
        assertEquals("\"hello!\"", ok.response);

        Intent start = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RpcDevHistoryActivity.class));
        RpcDevHistoryActivity history = Robolectric.buildActivity(RpcDevHistoryActivity.class, start).setup().get();
        RecyclerView list = history.findViewById(ViewIds.log_recycler_view);
        // One row per recorded RPC.
        assertEquals(NetDevLogManager.getInstance().getRpcHistory().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void receivedPushesAreLogged() {
        // The key joins the second and third arguments with a colon, so "7" and 7007 give
        // "7:7007". The payload string is logged as given.
        SyncService.getInstance().deliver(SyncType.SYNC_A, "7", 7007, Collections.singletonList("{\"id\":5}"));

        NetPushDetailDO push = NetDevLogManager.getInstance().getPushHistory().get(0);
        assertEquals("7:7007", push.key);
        assertEquals("{\"id\":5}", push.objectJsonStr);
    }
}
