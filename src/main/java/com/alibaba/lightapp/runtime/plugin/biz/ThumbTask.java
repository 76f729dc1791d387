/*
 * Runs on its own thread after a thumbnail file is ready and builds the JSON reply for the page.
 * The reply holds the image's pixel size under p_width and p_height when it can be read, plus the
 * path returned by transImageRealPath2FakePath under "data". It then sends this object as success
 * through the chat plugin under the request's callbackId.
 */
package com.alibaba.lightapp.runtime.plugin.biz;

import com.alibaba.laiwang.photokit.rules.ChatMsgImageCalculator;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.lightapp.runtime.Plugin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompatLogger;

public class ThumbTask implements Runnable {
    public final ThumbCallback callback;
    public final String filePath;
    
    public ThumbTask(ThumbCallback callback, String filePath) {
        super();
        this.callback = callback;
        this.filePath = filePath;
    }
    
    @Override
    public void run() {
        JSONObject fileInfo = new JSONObject();
        try {
            ChatMsgImageCalculator.Size size = ImageUtils.getImageSize(filePath);
            // If the size cannot be read, the dimension keys are left out rather than filled with
            // placeholder values.
            if (size != null) {
                fileInfo.put("p_width", size.getWidth());
                fileInfo.put("p_height", size.getHeight());
            }
            
            final String fakeThumbPath;
            if (null != filePath) {
                // The page receives the converted path, not filePath itself.
                fakeThumbPath = callback.listener.chat.transImageRealPath2FakePath(filePath);
                
            } else {
                fakeThumbPath = null;
            }
            if (null != fakeThumbPath) {
                fileInfo.put("data", fakeThumbPath);
            }
        } catch (JSONException de) {
            CompatLogger.log("lightapp", Plugin.TAG, "getEncryptImageThumbForMessage data error");
        }
        // This line is reached after a JSONException too, so the object may lack some keys, or all
        // of them: it is {} when no size is found and no fake path is produced.
        callback.listener.chat.success(fileInfo, callback.listener.req.callbackId);
    }
}
