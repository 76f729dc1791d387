// Stand-in for the OWT client's result callback.
package owt.base;

public interface ActionCallback<T> {

    void onSuccess(T result);

    void onFailure(OwtError error);
}
