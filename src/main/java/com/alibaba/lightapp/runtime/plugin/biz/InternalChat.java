package com.alibaba.lightapp.runtime.plugin.biz;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.PluginAction;
import com.alibaba.wukong.im.Message;

import java.io.File;

import unnamed.CompatLogger;

/**
 * The chat JS-API: getEncryptImageThumbForMessage finds the message (args "cid", "messageId") and
 * answers, through {@link ThumbRequestListener}, with its decrypted thumbnail's size and a path
 * the page may show.
 */
public class InternalChat extends Plugin {

    /** A message as the chat calls hand it on. */
    public static class ExtMessage {
        public final Message mMessage;

        public ExtMessage(Message message) {
            mMessage = message;
        }
    }

    @PluginAction(async = true)
    public ActionResponse getEncryptImageThumbForMessage(final ActionRequest req) {
        final String cid = req.args == null ? null : req.args.optString("cid", null);
        final long messageId = req.args == null ? 0 : req.args.optLong("messageId", 0);
        if (TextUtils.isEmpty(cid) || messageId <= 0) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, "cid or messageId is invalid"));
        }
        final ThumbRequestListener listener = new ThumbRequestListener(this, req);
        IMInterface.getInstance().getMessage(cid, messageId, new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message message) {
                listener.onDataReceived(new ExtMessage(message));
            }

            @Override
            public void onException(String code, String reason) {
                listener.onException(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        return ActionResponse.furtherResponse();
    }

    /** Fails the call with code 3 and the message, which is also traced. */
    public void failWithTrace(String message, String callbackId) {
        CompatLogger.log("lightapp", TAG, message);
        fail(buildErrorResult(3, message), callbackId);
    }

    /** The address under which the page may show a local image file. */
    public String transImageRealPath2FakePath(String realPath) {
        return Uri.fromFile(new File(realPath)).toString();
    }
}
