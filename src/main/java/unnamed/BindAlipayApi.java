/*
 * Sends both bind requests to the AlipayBindIService that ServiceLocator gives, and turns each
 * service callback into an ApiEventListener call. bind reads the response into a BindResult, while
 * bindBySmsVerifyCode passes the raw response on. On an error, both pass only the code and reason
 * on.
 */
package unnamed;

import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayBySmsVerifyCodeRequest;
import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayRequest;
import com.alibaba.android.dingtalk.wallet.idl.service.AlipayBindIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** Binds Alipay accounts on the wallet server. */
public final class BindAlipayApi {
    private BindAlipayApi() {
    }

    public static void bind(BindAlipayRequest request, final ApiEventListener<BindResult> listener) {
        ServiceLocator.get(AlipayBindIService.class).bind(request, new LoadCallback<BindAlipayResponse>() {
            @Override
            public void onLoadSuccess(BindAlipayResponse data) {
                // A null response reaches the listener as null; otherwise BindResult.from reads
                // it, so a success that comes with code 4 arrives as not bound.
                listener.onDataReceived(data == null ? null : BindResult.from(data));
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                // The throwable is dropped; the listener gets only the code and reason.
                listener.onException(code, reason);
            }
        });
    }

    public static void bindBySmsVerifyCode(BindAlipayBySmsVerifyCodeRequest request,
                                           final ApiEventListener<BindAlipayResponse> listener) {
        ServiceLocator.get(AlipayBindIService.class).bindBySmsVerifyCode(request, new LoadCallback<BindAlipayResponse>() {
            @Override
            public void onLoadSuccess(BindAlipayResponse data) {
                // The raw response is passed on, so the caller reads success and code itself.
                listener.onDataReceived(data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                listener.onException(code, reason);
            }
        });
    }
}
