package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Hands an RPC answer to an ApiEventListener after convertDo turns the server's model T into
 * the caller's V; errors pass on as code and reason. A null listener drops both.
 */
public abstract class ModelConvertCallback<T, V> extends LoadCallback<T> {

    public final ApiEventListener<V> listener;

    public ModelConvertCallback(ApiEventListener<V> listener) {
        this.listener = listener;
    }

    public abstract V convertDo(T t);

    @Override
    public void onLoadSuccess(T data) {
        if (listener != null) {
            listener.onDataReceived(convertDo(data));
        }
    }

    @Override
    public void onException(String code, String reason, Throwable throwable) {
        if (listener != null) {
            listener.onException(code, reason);
        }
    }
}
