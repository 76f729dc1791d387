package unnamed;

/**
 * A plugin class of a module this slice does not hold, whose config RawConfigContainer keeps (the
 * holder uses nothing of it).
 */
public class BaseRawConfigHolder {
}
