package unnamed;

/** Contacts, for the calendar's view library. */
public class ContactAdapter {
}
