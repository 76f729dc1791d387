package unnamed;

import com.mivano.backup.exception.ApiEventListener;

/** A drive call's listener that may leave failures unhandled. */
public interface DataCallback<T> extends ApiEventListener<T> {
    @Override
    default void onException(String code, String message) {
    }
}
