package unnamed;

/** The signed-in user, for the calendar's view library. */
public class UserAdapter {
}
