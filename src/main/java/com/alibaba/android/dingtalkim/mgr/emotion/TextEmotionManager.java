package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.android.server.EmotionServer;

import java.util.List;

/** The signed-in user's text emotions, kept on the emotion server: made by the user or collected from a chat. */
public class TextEmotionManager {
    public interface AddTextEmotionListener {
        void onDataReceived(TextEmotionObject data);

        void onException(String code, String reason);
    }

    private static final TextEmotionManager INSTANCE = new TextEmotionManager();

    public static TextEmotionManager getInstance() {
        return INSTANCE;
    }

    private static long uid() {
        return AuthService.getInstance().getOpenId();
    }

    public List<TextEmotionObject> getEmotions() {
        return EmotionServer.get().listText(uid());
    }

    /** Makes a text emotion of content on the background bgId (isVip 1 for a members' background). */
    public void addTextEmotion(String content, String name, String bgId, int isVip, AddTextEmotionListener listener) {
        TextEmotionObject emotion = new TextEmotionObject();
        emotion.content = content;
        emotion.backgroundId = bgId;
        emotion.isVip = isVip;
        ResultError error = EmotionServer.get().addText(uid(), emotion);
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onDataReceived(emotion);
        } else {
            listener.onException(error.code, error.reason);
        }
    }

    /** Keeps a text emotion seen in a chat among the user's own. */
    public void collect(TextEmotion textEmotion, ApiEventListener<Void> listener) {
        TextEmotionObject emotion = new TextEmotionObject();
        emotion.content = textEmotion.text;
        emotion.backgroundId = textEmotion.backgroundId;
        emotion.isVip = TextEmotionStyle.isVipEmotion(textEmotion) ? 1 : 0;
        ResultError error = EmotionServer.get().addText(uid(), emotion);
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onDataReceived(null);
        } else {
            listener.onException(error.code, error.reason);
        }
    }
}
