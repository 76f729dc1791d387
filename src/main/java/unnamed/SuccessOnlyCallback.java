package unnamed;

import com.alibaba.wukong.Callback;

/** An IM call's answer where only the result counts: errors and progress are ignored. */
public abstract class SuccessOnlyCallback<T> implements Callback<T> {

    @Override
    public void onException(String code, String reason) {
    }

    @Override
    public void onProgress(T data, int progress) {
    }
}
