package unnamed;

/** A tip shown on a live screen: its key, text, action and whether it can be closed. */
public class TipsConfig {
    public String key;
    public String content;
    public String actionText;
    public boolean closable;
}
