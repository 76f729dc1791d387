package unnamed;

import com.alibaba.alimei.restfulapi.service.RpcCallback;

import java.util.Map;

/** What a mail request's callback does where it has nothing of its own to do. */
public final class RpcCallbackDefaults {

    private RpcCallbackDefaults() {
    }

    /** Before the request goes out: nothing. */
    public static void onPreExecute(RpcCallback<?> callback, String api, Map headers) {
    }
}
