package unnamed;

/**
 * What one pass of efficient mode's filter judges every conversation against: the time the pass
 * began, and the count of conversations it has let through so far.
 */
public class FilterSnapshot {
    private final long time = ActivityUtils.currentTimeMillis();
    private int count;

    public long getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    void onKept() {
        count++;
    }
}
