package unnamed;

/**
 * A feature point whose answer depends on what it is asked about (isConfigTrue, given the
 * caller's objects). Asked without them (ConfigManager), it has no config of its own, so the org's
 * setting or the caller's default answers.
 */
public abstract class FpConfigPlugin extends BaseFpPlugin {

    @Override
    public FpConfig getFpConfig() {
        return null;
    }

    public abstract Boolean isConfigTrue(Object[] objects);
}
