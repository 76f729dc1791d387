package unnamed;

/** The scenes the user-feedback module asks about. */
public final class FeedbackScenes {
    private FeedbackScenes() {
    }

    public static String getCalendarScene() {
        return "calendar_home";
    }
}
