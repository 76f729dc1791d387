package unnamed;

/** The exposure pass a listener is asked in: when it runs. */
public class ExposureContext {

    private final long timeMillis;

    public ExposureContext(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
