/*
 * Receives the thumbnail file path that the IM service produces and builds the reply on a new
 * thread by running ThumbTask, so the callback thread is not blocked by image reading. On failure
 * it reports through the listener's chat plugin with failWithTrace, quoting the code and reason.
 * ThumbTask reaches the chat and request through this object's listener.
 */
package com.alibaba.lightapp.runtime.plugin.biz;

import com.alibaba.wukong.Callback;

import unnamed.ActivityUtils;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
public class ThumbCallback implements Callback<String> {
    public final ThumbRequestListener listener;
    
    public ThumbCallback(ThumbRequestListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onSuccess(final String filePath) {
        // The thread name is the same label that the failure messages use.
        ActivityUtils.newThread("getEncryptImageThumbForMessage").start(new ThumbTask(this, filePath));
    }
    
    @Override
    public void onException(String errorCode, String reason) {
        listener.chat.failWithTrace(StringUtils.concat("getEncryptImageThumbForMessage failed, code=", errorCode,
                ", reason=", reason), listener.req.callbackId);
    }
    
    @Override
    public void onProgress(String data, int progress) {
        
    }
}
