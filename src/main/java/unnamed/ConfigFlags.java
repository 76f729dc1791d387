package unnamed;

/**
 * Plain holder; both flags start false.
 */
public class ConfigFlags {
    public boolean visible;
    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setEnabled(boolean arg) {
        enabled = arg;
    }

    public void setVisible(boolean arg) {
        visible = arg;
    }
}
