package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** A ModelConvertCallback whose server model and caller's model are lists. */
public abstract class ListConvertCallback<T, V> extends ModelConvertCallback<T, V> {
    public ListConvertCallback(ApiEventListener<V> listener) {
        super(listener);
    }
}
