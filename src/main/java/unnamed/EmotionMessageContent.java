package unnamed;

import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;

/** A chat menu item on a message that shows a text emotion: the emotion it offers to send again. */
public class EmotionMessageContent extends ConfigItemBase {
    public final TextEmotionObject textEmotion;

    public EmotionMessageContent(int id, int titleId, String title, TextEmotionObject textEmotion) {
        super(id, titleId, title, textEmotion, false, 0);
        this.textEmotion = textEmotion;
    }
}
