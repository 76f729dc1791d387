package unnamed;

import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.RequestHandler;

/** The live server's services as the live switches call them. */
public final class LiveServiceFactory {
    private static final LiveService SERVICE = new LiveService();

    private LiveServiceFactory() {
    }

    public static LiveService getService() {
        return SERVICE;
    }

    public static final class LiveService {
        /** Sends the switch; with no handler given, the answer is dropped. */
        public void setGroupLiveSwitch(String cid, String state, RequestHandler<Void> handler) {
            ServiceLocator.getService(LiveStreamService.class)
                    .setGroupLiveSwitch(cid, state, handler != null ? handler : new BaseRequestHandler<>());
        }
    }
}
