/*
 * A remote service interface with three asynchronous calls: init, lottery and updateKnockConfig.
 * Each returns its typed result through the RequestHandler passed in.
 */
package com.alibaba.android.knockRelief.idl;

import com.alibaba.android.knockRelief.idl.model.KnockReliefInitModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import java.util.Map;

@AppName("DD")
public interface KnockReliefIService extends SRemote {

    /**
     * The KnockReliefInitModel delivered here is what KnockReliefClickRuleObject.fromIDLModel
     * turns into click rules.
     */
    void init(String corpId, RequestHandler<KnockReliefInitModel> handler);

    /**
     * The lottery result comes back as a Long through the handler.
     */
    void lottery(String corpId, long userId, long pageviews,
                 RequestHandler<Long> handler);

    /**
     * 更新knock配置
     *
     * @param corpId  企业ID
     * @param configs 配置内容k-v
     * @param handler 处理结果
     */
    void updateKnockConfig(String corpId, Map<String, String> configs, RequestHandler<Boolean> handler);

}
