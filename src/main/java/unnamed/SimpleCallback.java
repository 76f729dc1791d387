package unnamed;

import com.alibaba.wukong.Callback;

/**
 * A callback that only needs its answer: errors are logged and progress is ignored unless the
 * subclass takes them.
 */
public abstract class SimpleCallback<T> implements Callback<T> {

    /** An answer nobody waits for is dropped. */
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onException(String code, String reason) {
        AppLogger2.log("SimpleCallback", getClass().getName(), " failed, code=", code, ", reason=", reason);
    }

    @Override
    public void onProgress(T data, int progress) {
    }
}
