// Stand-in for the native Exchange ActiveSync SDK's callback of a token refresh: the new token, or
// the failure's code.
package com.alibaba.alimei.eas.jni;

public interface EasRpcRefreshTokenCallback {
    void onSuccess(String token);

    void onException(int code, EasException exception);
}
