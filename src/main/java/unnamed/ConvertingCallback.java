package unnamed;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.service.ResultError;

/**
 * The handler of one live RPC: turns the raw answer into what the caller's callback takes
 * (convertDo) and hands failures on with the server's code and reason.
 */
public abstract class ConvertingCallback<I, O> extends BaseRequestHandler<I> implements Callback<I> {
    private final Callback<O> target;
    private String url;

    public ConvertingCallback(Callback<O> target) {
        this.target = target;
    }

    public abstract O convertDo(I input);

    /** The address of the call, once it is sent. */
    public String getUrl() {
        return url;
    }

    @Override
    public boolean handleRequest(String url) {
        this.url = url;
        return super.handleRequest(url);
    }

    @Override
    public void onSuccess(I result) {
        CallbackUtils.onSuccess(target, convertDo(result));
    }

    @Override
    public void caught(ResultError error, Throwable t) {
        if (error != null) {
            onException(error.code, error.reason);
        } else {
            onException("-1", t == null ? null : String.valueOf(t.getMessage()));
        }
    }

    @Override
    public void onException(String code, String reason) {
        CallbackUtils.onException(target, code, reason);
    }

    @Override
    public void onProgress(I data, int progress) {
    }
}
