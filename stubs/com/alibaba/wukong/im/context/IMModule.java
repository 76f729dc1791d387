// Stand-in for the Wukong IM SDK's IMModule: the registry of IM services. Each service is made
// once and answers from the in-process IMStore.
package com.alibaba.wukong.im.context;

import com.alibaba.wukong.im.CategoryService;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.DeviceStatusService;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.settings.CloudSettingService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IMModule {

    private static final IMModule INSTANCE = new IMModule();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static IMModule getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            synchronized (services) {
                s = services.get(clazz);
                if (s == null) {
                    s = create(clazz);
                    services.put(clazz, s);
                }
            }
        }
        return (T) s;
    }

    private static Object create(Class<?> clazz) {
        IMStore store = IMStore.get();
        if (clazz == ConversationService.class) {
            return new ConversationService(store);
        }
        if (clazz == CategoryService.class) {
            return new CategoryService(store);
        }
        if (clazz == GroupNickService.class) {
            return new GroupNickService();
        }
        if (clazz == DeviceStatusService.class) {
            return new DeviceStatusService(store);
        }
        if (clazz == CloudSettingService.class) {
            return new CloudSettingService(store);
        }
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }
}
