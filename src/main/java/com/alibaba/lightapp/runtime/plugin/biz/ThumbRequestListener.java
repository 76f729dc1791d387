/*
 * Handles the first step of fetching an encrypted image thumbnail for a chat message. When the
 * message arrives, this listener asks IMInterface for the thumbnail and passes a ThumbCallback
 * bound to itself. It holds the chat plugin and the originating request, which ThumbCallback and
 * ThumbTask later use to answer under req.callbackId.
 */
package com.alibaba.lightapp.runtime.plugin.biz;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.Plugin;

public class ThumbRequestListener implements ApiEventListener<InternalChat.ExtMessage> {
    public final InternalChat chat;
    public final ActionRequest req;
    
    public ThumbRequestListener(InternalChat chat, ActionRequest req) {
        super();
        this.chat = chat;
        this.req = req;
    }
    
    @Override
    public void onDataReceived(InternalChat.ExtMessage extMessage) {
        // A null message or inner message is answered with fail on the chat.
        if (extMessage != null && extMessage.mMessage != null) {
            ThumbCallback callback = new ThumbCallback(this);
            IMInterface.getInstance().getEncryptImageThumb(extMessage.mMessage, callback);
        } else {
            // A missing message or inner message ends the request here, and no thumbnail is
            // requested.
            chat.failWithTrace("getEncryptImageThumbForMessage failed, message is null", req.callbackId);
        }
    }
    
    @Override
    public void onException(String errorCode, String reason) {
        // API errors go out through fail with the original code and reason; the null-message case
        // above uses failWithTrace instead.
        chat.fail(Plugin.buildErrorResult(errorCode, reason), req.callbackId);
    }
    
    @Override
    public void onProgress(Object data, int progress) {
    
    }
}
