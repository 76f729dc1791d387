/*
 * Each callback builds its record outside the lock, turning arguments, results and messages into
 * JSON with Gson and falling back to toString when Gson throws. It then takes the instance lock
 * only to push the record onto the front of its list. The same lock guards the history getters,
 * which hand out snapshots that callers can iterate while new records arrive. Both lists are
 * trimmed to their newest MAX_RECORDS entries.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.net.NetInterceptor;
import com.alibaba.android.dingtalkbase.net.dev.model.NetPushDetailDO;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;
import com.google.gson.Gson;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The developer log of network traffic: the latest RPCs and downstream messages, newest first,
 * kept in memory for the RPC and push history screens. It hears them as the RPC layer's
 * NetInterceptor.
 */
public final class NetDevLogManager implements NetInterceptor {

    /**
     * The cap applies to each list on its own; a 201st record drops that list's oldest one.
     */
    static final int MAX_RECORDS = 200;
    private static final NetDevLogManager INSTANCE = new NetDevLogManager();

    private final LinkedList<NetRpcDetailDO> rpcHistory = new LinkedList<>();
    private final LinkedList<NetPushDetailDO> pushHistory = new LinkedList<>();
    /**
     * Shared by every callback thread; a Gson instance can be used concurrently.
     */
    private final Gson gson = new Gson();

    private NetDevLogManager() {
    }

    public static NetDevLogManager getInstance() {
        return INSTANCE;
    }

    /** A copy of the recorded RPCs, newest first. */
    public synchronized List<NetRpcDetailDO> getRpcHistory() {
        return new ArrayList<>(rpcHistory);
    }

    /** A copy of the recorded downstream messages, newest first. */
    public synchronized List<NetPushDetailDO> getPushHistory() {
        return new ArrayList<>(pushHistory);
    }

    @Override
    public void onRpcSuccessAsync(Request.Builder requestBuilder, Object[] args, Object result) {
        NetRpcDetailDO rpc = rpc(requestBuilder, args);
        rpc.success = true;
        rpc.response = json(result);
        synchronized (this) {
            add(rpcHistory, rpc);
        }
    }

    @Override
    public void onRpcFailAsync(Request.Builder requestBuilder, Object[] args, ResultError error, Throwable throwable) {
        NetRpcDetailDO rpc = rpc(requestBuilder, args);
        rpc.success = false;
        if (error != null) {
            rpc.errorCode = error.code;
            rpc.errorMessage = error.reason;
        } else if (throwable != null) {
            // Without a server error, the exception's simple class name becomes the code and its
            // message the text.
            rpc.errorCode = throwable.getClass().getSimpleName();
            rpc.errorMessage = throwable.getMessage();
        }
        // Holds the exception's toString for any failure that has a throwable, even when a
        // ResultError supplied the code; null when no throwable came.
        rpc.response = throwable != null ? String.valueOf(throwable) : null;
        synchronized (this) {
            add(rpcHistory, rpc);
        }
    }

    @Override
    public void onMessageReceiverAsync(String targetId, Object message) {
        NetPushDetailDO push = new NetPushDetailDO();
        push.key = targetId;
        push.time = System.currentTimeMillis();
        push.objectJsonStr = json(message);
        synchronized (this) {
            add(pushHistory, push);
        }
    }

    private NetRpcDetailDO rpc(Request.Builder requestBuilder, Object[] args) {
        NetRpcDetailDO rpc = new NetRpcDetailDO();
        // The URL identifies the call; a null builder leaves the key null.
        rpc.key = requestBuilder != null ? requestBuilder.url() : null;
        rpc.time = System.currentTimeMillis();
        rpc.request = json(args);
        return rpc;
    }

    private String json(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return gson.toJson(value);
        } catch (RuntimeException notSerializable) {
            return String.valueOf(value);
        }
    }

    private static <T> void add(LinkedList<T> list, T item) {
        if (item == null) {
            return;
        }
        list.addFirst(item);
        // Trims from the tail, where the oldest records sit because new ones go to the head.
        while (list.size() > MAX_RECORDS) {
            list.removeLast();
        }
    }
}
