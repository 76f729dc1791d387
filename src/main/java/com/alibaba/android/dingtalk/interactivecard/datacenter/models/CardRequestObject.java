package com.alibaba.android.dingtalk.interactivecard.datacenter.models;

import java.util.HashMap;
import java.util.Map;

/** Which card a call is about: its instance id, where it is shown (context or the source's name) and the space it belongs to. */
public class CardRequestObject {
    public long cardInstanceId;
    public Map<String, String> context = new HashMap<>();
    public String spaceId;
    public String spaceTypeCode;
    public long orgId;
    public Map<String, String> spaceContext;
    public boolean refreshDynamicData;

    public static CardRequestObject createObject(long cardInstanceId, Map<String, String> context) {
        CardRequestObject object = new CardRequestObject();
        object.cardInstanceId = cardInstanceId;
        if (context != null) {
            object.context.putAll(context);
        }
        return object;
    }

    /** A card of the named source ("IM": a chat's card message). */
    public static CardRequestObject createObject(long cardInstanceId, String distributePlatform) {
        Map<String, String> context = new HashMap<>();
        context.put("distributePlatform", distributePlatform);
        return createObject(cardInstanceId, context);
    }
}
