/*
 * Keeps one shared repository for fetching the login device list. getInstance returns the instance
 * held by the nested Holder. fetchLoginDevices calls the located LoginDeviceStatusService through
 * a ModelConvertCallback that wraps the caller's listener and whose convertDo turns the service's
 * DeviceLoginInfoModel into a DeviceLoginInfoObject.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginInfoModel;
import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.device.rpc.idl.LoginDeviceStatusService;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Description : 登录设备仓库
 */
public class LoginDeviceRepository {
    private transient static IpChange $ipChange;

    /**
     * The private constructor leaves Holder.INSTANCE as the only instance.
     */
    private LoginDeviceRepository() {
    }

    public static LoginDeviceRepository getInstance() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "157786278")) {
            return (LoginDeviceRepository) ipChange.ipc$dispatch("157786278", new Object[0]);
        }
        return LoginDeviceRepository.Holder.getInstance();
    }

    /**
     * 获取登录设备列表
     *
     * @param callback 请求结果回调
     */
    public void fetchLoginDevices(ApiEventListener<DeviceLoginInfoObject> callback) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1215268138")) {
            ipChange.ipc$dispatch("-1215268138", new Object[]{this, callback});
            return;
        }
        // The service is looked up again on every call rather than being stored in a field.
        ServiceLocator.get(LoginDeviceStatusService.class)
                .fetchLoginStatusDevices(new ModelConvertCallback<DeviceLoginInfoModel, DeviceLoginInfoObject>(callback) {
            private transient static IpChange $ipChange;

            @Override
            public DeviceLoginInfoObject convertDo(DeviceLoginInfoModel idl) {
                final IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1163688645")) {
                    return (DeviceLoginInfoObject) ipChange.ipc$dispatch("1163688645", new Object[]{this, idl});
                }
                return DeviceLoginInfoObject.fromIdl(idl);
            }
        });
    }

    /**
     * The JVM initialises INSTANCE when Holder is first used, so the instance is built on the
     * first getInstance call, and concurrent first calls still see a single object.
     */
    public static class Holder {
        public static final LoginDeviceRepository INSTANCE = new LoginDeviceRepository();

        private Holder() {
        }

        public static LoginDeviceRepository getInstance() {
            return Holder.INSTANCE;
        }
    }
}
