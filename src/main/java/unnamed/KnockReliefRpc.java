package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.knockRelief.idl.KnockReliefIService;

import java.util.Map;

/** The knock-relief server's calls, answered to an ApiEventListener. */
public final class KnockReliefRpc {

    private KnockReliefRpc() {
    }

    /** Sends the changed settings of the user's organisation (key to value, e.g. "enableRank"). */
    public static void updateKnockConfig(String corpId, Map<String, String> configs, final ApiEventListener<Boolean> listener) {
        ServiceLocator.get(KnockReliefIService.class).updateKnockConfig(corpId, configs, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean data) {
                listener.onDataReceived(data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                listener.onException(code, reason);
            }
        });
    }
}
