package unnamed;

/** A plugin the framework builds by its id; it is available unless a subclass says otherwise. */
public class BasePlugin {
    public boolean isAvailable() {
        return true;
    }
}
