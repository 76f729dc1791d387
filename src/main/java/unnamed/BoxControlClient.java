/*
 * Both calls go to the BoxControlIService that ServiceLocator gives, each with a callback made by
 * handler. The callback hands the server's data to the listener on success, and the error's code
 * and reason on failure.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.idl.models.BoxControlSwitchModel;
import com.alibaba.android.user.idl.services.BoxControlIService;
import com.alibaba.android.user.model.BoxControlSwitchResponseObject;

/** Reads and sets the user's smart file-name recognition switch on the server. */
public final class BoxControlClient {

    private BoxControlClient() {
    }

    public static void getSwitchStatus(ApiEventListener<BoxControlSwitchResponseObject> listener) {
        ServiceLocator.get(BoxControlIService.class).getSwitchStatus(handler(listener));
    }

    public static void setSwitchStatus(BoxControlSwitchModel model, ApiEventListener<BoxControlSwitchResponseObject> listener) {
        ServiceLocator.get(BoxControlIService.class).setSwitchStatus(model, handler(listener));
    }

    /**
     * Each call gets a new callback wrapping its own listener; the throwable of an error is
     * dropped.
     */
    private static LoadCallback<BoxControlSwitchResponseObject> handler(final ApiEventListener<BoxControlSwitchResponseObject> listener) {
        return new LoadCallback<BoxControlSwitchResponseObject>() {
            @Override
            public void onLoadSuccess(BoxControlSwitchResponseObject data) {
                // The data is passed as received, null included.
                listener.onDataReceived(data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                listener.onException(code, reason);
            }
        };
    }
}
