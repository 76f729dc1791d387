package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The commerce ability of a live's owner org: its commerce type, upgrade page, link-mic and
 * group-share rights, and its paid functions keyed by function key (see CommerceUtils).
 */
public class CommerceAbilityObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public int orgCommerceType;
    public String commerceJumpUrl;
    public boolean allowLinkMic;
    public ShareGroupAbilityObject shareGroupAbility;
    public Map<String, FunctionInfoModel> functionInfoMap;

    /**
     * A null model gives null. Functions without a key are dropped; for a key sent twice the
     * later entry wins.
     */
    public static CommerceAbilityObject fromModel(CommerceAbility model) {
        if (model == null) {
            return null;
        }
        CommerceAbilityObject object = new CommerceAbilityObject();
        object.orgCommerceType = model.orgCommerceType == null ? 0 : model.orgCommerceType;
        object.commerceJumpUrl = model.commerceJumpUrl;
        object.allowLinkMic = model.allowLinkMic != null && model.allowLinkMic;
        object.shareGroupAbility = ShareGroupAbilityObject.fromModel(model.shareGroupAbility);
        object.functionInfoMap = new HashMap<>();
        if (model.functionInfoList != null) {
            for (FunctionInfoModel info : model.functionInfoList) {
                if (info != null && info.functionKey != null) {
                    object.functionInfoMap.put(info.functionKey, info);
                }
            }
        }
        return object;
    }

    /**
     * Without an ability (not loaded yet, or none sent) link mic is not allowed.
     */
    public static boolean allowLinkMic(CommerceAbilityObject ability) {
        return ability != null && ability.allowLinkMic;
    }

    public static String commerceJumpUrl(CommerceAbilityObject ability) {
        return ability == null ? null : ability.commerceJumpUrl;
    }

    public static ShareGroupAbilityObject shareGroupAbility(CommerceAbilityObject ability) {
        return ability == null ? null : ability.shareGroupAbility;
    }

    @Override
    public String toString() {
        return "CommerceAbilityObject{orgCommerceType=" + orgCommerceType + ", commerceJumpUrl="
                + commerceJumpUrl + ", allowLinkMic=" + allowLinkMic + ", functionInfoMap="
                + functionInfoMap + "}";
    }
}
