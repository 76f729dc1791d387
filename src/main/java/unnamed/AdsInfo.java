package unnamed;

/** An ad position's state: whether it is to be shown. */
public class AdsInfo {
    public boolean isActive;
    /** The page a tap on the position opens, if any. */
    public String url;

    public boolean isActive() {
        return isActive;
    }

    public String getUrl() {
        return url;
    }
}
