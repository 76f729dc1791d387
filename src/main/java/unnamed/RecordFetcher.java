/*
 * Asks the login service for an account's login factors and passes the answer to the caller's
 * listener as a FidoVerifyResult. A failure passes only its code and reason on.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorResultModel;
import com.alibaba.android.dingtalk.userbase.idl.LoginIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** Asks the account server which factors an account may log in with. */
public class RecordFetcher {

    public void fetch(String accountId, long timestamp, final ApiEventListener<FidoVerifyResult> listener) {
        ServiceLocator.get(LoginIService.class).queryFactors(accountId, new LoadCallback<FidoFactorResultModel>() {
            @Override
            public void onLoadSuccess(FidoFactorResultModel model) {
                FidoVerifyResult result = new FidoVerifyResult();
                // The result is filled from the model before the listener receives it.
                result.updateFrom(model);
                listener.onDataReceived(result);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                listener.onException(code, reason);
            }
        });
    }
}
