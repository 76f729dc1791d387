package unnamed;

/** A one-shot answer: the value, or an error code and message (ignored unless overridden). */
public abstract class ResultCallback4<T> {
    public abstract void onSuccess(T value);

    public void onException(String code, String message) {
    }
}
