package unnamed;

import com.alibaba.wukong.Callback;

/** A callback that hears only the result or the failure, not progress. */
public abstract class ResultCallback<T> implements Callback<T> {
    @Override
    public void onProgress(T data, int progress) {
    }
}
