// Stand-in for the Wukong IM SDK's IMEngine: hands out the IM services, all answering from the
// in-process store (IMStore) that stands where the IM server would be.
package com.alibaba.wukong.im;

import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.context.IMModule;

public final class IMEngine {

    private IMEngine() {
    }

    public static <T> T getIMService(Class<T> clazz) {
        return IMModule.getInstance().getService(clazz);
    }

    /** The signed-in user's id. */
    public static long getUid() {
        return AuthService.getInstance().getOpenId();
    }
}
