package unnamed;

/** The answer of a status request: the loaded data, or the failure's code, reason and cause. */
public interface RequestStatusCallback<T> {
    void onLoadSuccess(T data);

    void onException(String code, String reason, Throwable throwable);
}
