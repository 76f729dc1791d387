// Stand-in for the native Exchange ActiveSync SDK's mail sync callback.
package com.alibaba.alimei.eas.jni;

public interface EasRpcSyncMailCallback {
    void onSuccess(EasSyncMailResult result);

    void onException(EasException exception);
}
