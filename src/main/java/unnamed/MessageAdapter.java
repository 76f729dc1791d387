package unnamed;

/** Messaging, for the calendar's view library. */
public class MessageAdapter {
}
