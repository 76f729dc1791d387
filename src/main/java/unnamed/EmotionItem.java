package unnamed;

/** An emotion of the emotion panel: the key it is typed as ("[Smile]") and its code. */
public class EmotionItem {

    private final String key;
    private final String emotionCode;

    public EmotionItem(String key, String emotionCode) {
        this.key = key;
        this.emotionCode = emotionCode;
    }

    public String getKey() {
        return key;
    }

    public String getEmotionCode() {
        return emotionCode;
    }
}
