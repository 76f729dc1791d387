package unnamed;

import com.alibaba.android.dingtalkbase.net.dev.model.NetPushDetailDO;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The developer log of network traffic: the latest RPCs and downstream messages, newest first,
 * kept in memory for the RPC and push history screens.
 */
public final class NetDevLogManager {

    static final int MAX_RECORDS = 200;
    private static final NetDevLogManager INSTANCE = new NetDevLogManager();

    private final LinkedList<NetRpcDetailDO> rpcHistory = new LinkedList<>();
    private final LinkedList<NetPushDetailDO> pushHistory = new LinkedList<>();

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

    public synchronized void recordRpc(NetRpcDetailDO rpc) {
        add(rpcHistory, rpc);
    }

    public synchronized void recordPush(NetPushDetailDO push) {
        add(pushHistory, push);
    }

    private static <T> void add(LinkedList<T> list, T item) {
        if (item == null) {
            return;
        }
        list.addFirst(item);
        while (list.size() > MAX_RECORDS) {
            list.removeLast();
        }
    }
}
