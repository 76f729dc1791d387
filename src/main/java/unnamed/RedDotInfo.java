package unnamed;

/**
 * A red dot on a personal page entry: count is how many unseen items it stands for, and the dot
 * shows when it is above 0.
 */
public class RedDotInfo {
    public int count;
}
