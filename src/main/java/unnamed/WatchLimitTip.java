package unnamed;

/** The tip telling the anchor the live reached its viewer limit. */
public class WatchLimitTip {
    public String content;
}
