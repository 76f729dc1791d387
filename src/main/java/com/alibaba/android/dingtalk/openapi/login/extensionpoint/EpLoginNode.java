package com.alibaba.android.dingtalk.openapi.login.extensionpoint;

import com.alibaba.android.dingtalk.extension.api.ApiCallback;
import com.alibaba.android.dingtalk.openapi.login.model.AccountObject;

/**
 * An extension point of the login: a plugin that runs at a node of the login (Prepare: before the
 * account's factors are asked for) and lets the login go on (onSuccess) or stops it.
 */
public interface EpLoginNode {

    enum NodeType {
        Prepare
    }

    class LoginNodeInput {
        public AccountObject account;
    }

    void execute(NodeType type, LoginNodeInput input, ApiCallback<Void> callback);
}
