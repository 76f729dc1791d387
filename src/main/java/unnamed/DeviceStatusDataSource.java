/*
 * Keeps one process-wide copy of the user's signed-in devices and answers requests from it or from
 * LoginDeviceRepository. A LOCAL request with a kept copy answers at once and does not fetch. A
 * REMOTE request always fetches. Any other source answers with the copy first and then fetches, so
 * its listener may be called twice. A fetch result replaces the copy before the caller hears of
 * it, and registered listeners are told only when the list's version changed.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.IDeviceStatusChangeListener;
import com.alibaba.android.dingtalk.userbase.model.DataSourceEnum;
import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The devices the user is signed in on: the last list fetched from the login-device service is kept
 * (LOCAL answers it, fetching first when there is none); each fetched list of a new version is
 * handed to the listeners.
 */
public class DeviceStatusDataSource {
    private static final DeviceStatusDataSource INSTANCE = new DeviceStatusDataSource();
    private final List<IDeviceStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so that a result stored on a callback thread is seen by the next requestData on any
     * thread; a null result also replaces it.
     */
    private volatile DeviceLoginInfoObject local;

    public static DeviceStatusDataSource getInstance() {
        return INSTANCE;
    }

    public void requestData(DataSourceEnum source, final ApiEventListener<DeviceLoginInfoObject> listener) {
        DeviceLoginInfoObject cached = local;
        if (source != DataSourceEnum.REMOTE && cached != null) {
            listener.onDataReceived(cached);
            if (source == DataSourceEnum.LOCAL) {
                return;
            }
        }
        LoginDeviceRepository.getInstance().fetchLoginDevices(new ApiEventListener<DeviceLoginInfoObject>() {
            @Override
            public void onDataReceived(DeviceLoginInfoObject data) {
                // Read before overwriting, so the version check compares against the list that was
                // just replaced.
                DeviceLoginInfoObject last = local;
                local = data;
                listener.onDataReceived(data);
                if (data != null && (last == null || last.version != data.version)) {
                    for (IDeviceStatusChangeListener l : listeners) {
                        l.onDeviceStatusChanged(data);
                    }
                }
            }

            @Override
            public void onException(String code, String reason) {
                // A failure leaves the kept copy and the change listeners untouched.
                listener.onException(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    public void addListener(IDeviceStatusChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IDeviceStatusChangeListener listener) {
        listeners.remove(listener);
    }
}
