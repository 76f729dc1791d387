package unnamed;

/** Usage tracking, for the calendar's view library. */
public class TrackAdapter {
}
