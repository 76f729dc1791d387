package unnamed;

/**
 * A plugin class of a module this slice does not hold, whose config RawConfigHolderA keeps (the
 * holder uses nothing of it).
 */
public class BaseConfigHolderA {
}
