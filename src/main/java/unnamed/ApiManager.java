package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Sends the mail screens' requests to the mail server. No mail server is reachable from this
 * build, so each request is answered with the error "no_mail_server".
 */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    /** A request to the mail server: its API path and arguments. */
    public static final class Request {
        public final String api;
        public final Object[] args;

        public Request(String api, Object... args) {
            this.api = api;
            this.args = args;
        }
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public <T> void sendRequest(Request request, ApiEventListener<T> listener) {
        listener.onException("no_mail_server", "no mail server for " + request.api);
    }
}
