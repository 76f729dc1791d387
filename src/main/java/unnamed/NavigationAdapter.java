package unnamed;

/** Page opening, for the calendar's view library. */
public class NavigationAdapter {
}
