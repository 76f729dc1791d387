package unnamed;

/** Config switches, for the calendar's view library. */
public class ConfigAdapter {
}
