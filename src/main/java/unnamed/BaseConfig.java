package unnamed;

/**
 * A plugin class of a module this slice does not hold, whose config RawConfigBinder keeps (the
 * holder uses nothing of it).
 */
public class BaseConfig {
}
