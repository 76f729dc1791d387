/*
 * Accumulates one replay's timings and counts in a single Stat, in wall-clock milliseconds;
 * getStat returns that same live object.
 */
package unnamed;

/** Counts of one replay's playing: first frame, buffering, seeks and errors. */
public class PlayStats {
    private final Stat stat = new Stat();
    /**
     * The clock starts at construction: made at 1000 ms with the first frame at 1350 ms gives
     * firstFrameCost 350.
     */
    private long startTime = System.currentTimeMillis();
    private long bufferingStart;

    public void onFirstFrame() {
        stat.firstFrameCost = System.currentTimeMillis() - startTime;
    }

    public void onBufferingStart() {
        bufferingStart = System.currentTimeMillis();
        stat.bufferingCount++;
    }

    public void onBufferingEnd() {
        // Zero means no open buffering span, so an end without a start, or a second end, adds
        // nothing.
        if (bufferingStart > 0) {
            stat.bufferingCost += System.currentTimeMillis() - bufferingStart;
            bufferingStart = 0;
        }
    }

    public void onSeek() {
        stat.seekCount++;
    }

    public void onError(String code) {
        stat.lastError = code;
    }

    public void setRenderFlag(byte flag) {
        stat.renderFlag = flag;
    }

    public Stat getStat() {
        return stat;
    }

    /** The counts so far. */
    public static class Stat {
        public long firstFrameCost;
        public int bufferingCount;
        public long bufferingCost;
        public int seekCount;
        public String lastError;
        public byte renderFlag;
    }
}
