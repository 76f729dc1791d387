package unnamed;

/**
 * One participant of a conference as the server lists it; the conference state keeps the list.
 */
public class Participant {
}
