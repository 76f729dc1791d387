package unnamed;

/** A tip the anchor presenter shows: its key, text, action and how long it stays. */
public class ActionTipData {
    public String tipKey;
    public String content;
    public String actionText;
    public boolean autoDismiss;
    public long duration;

    @Override
    public String toString() {
        return "ActionTipData{tipKey=" + tipKey + ", content=" + content + "}";
    }
}
