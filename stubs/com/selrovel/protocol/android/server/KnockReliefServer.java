// Stand-in for the knock-relief server (KnockReliefIService): keeps each organisation's settings
// that calls send (key to value) and answers init with the ranking setting kept; no lottery is
// run on it, so a draw is refused.
package com.selrovel.protocol.android.server;

import com.alibaba.android.knockRelief.idl.KnockReliefIService;
import com.alibaba.android.knockRelief.idl.model.KnockReliefInitModel;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KnockReliefServer implements KnockReliefIService {

    private static final Map<String, Map<String, String>> CONFIGS = new ConcurrentHashMap<>();

    private static Map<String, String> configOf(String corpId) {
        return CONFIGS.computeIfAbsent(String.valueOf(corpId), k -> new ConcurrentHashMap<>());
    }

    /** The settings kept for the organisation. */
    public static Map<String, String> getConfig(String corpId) {
        return configOf(corpId);
    }

    @Override
    public void init(String corpId, RequestHandler<KnockReliefInitModel> handler) {
        KnockReliefInitModel model = new KnockReliefInitModel();
        model.enableRank = Boolean.parseBoolean(configOf(corpId).get("enableRank"));
        handler.onSuccess(model);
    }

    @Override
    public void lottery(String corpId, long userId, long pageviews, RequestHandler<Long> handler) {
        handler.caught(new ResultError("501", "no lottery on this server"), null);
    }

    @Override
    public void updateKnockConfig(String corpId, Map<String, String> configs, RequestHandler<Boolean> handler) {
        if (configs == null || configs.isEmpty()) {
            handler.caught(new ResultError("400", "no settings"), null);
            return;
        }
        configOf(corpId).putAll(configs);
        handler.onSuccess(true);
    }
}
