package unnamed;

/** Builds a feature point's answer; by default the feature is open. */
public class FpConfigBuilder {
    protected boolean enabled = true;
    protected String message;

    public FpConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public FpConfigBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public FpConfig build() {
        return new FpConfig(enabled, message);
    }
}
