package unnamed;

/** An ad position's state: whether it is to be shown. */
public class AdsInfo {
    public boolean isActive;
}
