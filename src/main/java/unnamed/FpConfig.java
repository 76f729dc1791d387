package unnamed;

/** A feature point's answer: whether the feature is open, and the message to show where it is not. */
public class FpConfig {
    public boolean enabled;
    public String message;

    public FpConfig(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }
}
