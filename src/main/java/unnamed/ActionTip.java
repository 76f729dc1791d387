package unnamed;

/** A tip the live server sends the anchor, with one action. */
public class ActionTip {
    public String content;
    public String actionText;
}
