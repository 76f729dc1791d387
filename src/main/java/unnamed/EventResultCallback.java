package unnamed;

/** The answer to a card or page event sent back to its page: a result text, or the failing method and error. */
public interface EventResultCallback {
    void onSuccess(String result);

    void onFailure(String method, int errorCode, String errorMessage);
}
