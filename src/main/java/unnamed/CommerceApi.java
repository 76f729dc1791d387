/*
 * Passes the org-commerce request to the CommerceIService that ServiceLocator supplies. It
 * re-posts both outcomes onto the main looper, where CallbackUtils hands them to the caller's
 * callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.avbase.idl.model.GetOrgCommerceReqModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceRspModel;
import com.alibaba.android.avbase.idl.service.CommerceIService;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

/** Calls of the live server's commerce service; answers come later, on the main thread. */
public final class CommerceApi {
    /**
     * One handler serves every call, so posted results run on the main thread in the order they
     * were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommerceApi() {
    }

    public static void getOrgCommerce(GetOrgCommerceReqModel req, final Callback<GetOrgCommerceRspModel> callback) {
        ServiceLocator.get(CommerceIService.class).getOrgCommerce(req, new LoadCallback<GetOrgCommerceRspModel>() {
            @Override
            public void onLoadSuccess(GetOrgCommerceRspModel data) {
                MAIN.post(() -> CallbackUtils.onSuccess(callback, data));
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                // The throwable is not passed on; only code and reason reach the callback.
                MAIN.post(() -> CallbackUtils.onException(callback, code, reason));
            }
        });
    }
}
