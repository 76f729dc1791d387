package unnamed;

import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.RequestFilter;
import com.selrovel.idl.service.ResultError;

/**
 * A request handler that reports the decoded answer to onLoadSuccess and any failure to
 * onException(code, reason, throwable): a server error gives its code and reason, a local
 * failure code "-1" with the throwable's message.
 */
public abstract class LoadCallback<T> extends BaseRequestHandler<T> {

    public abstract void onLoadSuccess(T data);

    public abstract void onException(String code, String reason, Throwable throwable);

    @Override
    public void onSuccess(T result) {
        onLoadSuccess(result);
    }

    @Override
    public void caught(ResultError error, Throwable t) {
        if (error != null) {
            onException(error.code, error.reason, t);
        } else {
            onException("-1", t == null ? null : String.valueOf(t.getMessage()), t);
        }
    }

    /** Adds a filter that runs on the request before it is encoded and sent. */
    public void addBeforeFiler(RequestFilter filter) {
        getRequestFilterChain().addBefore(filter);
    }
}
