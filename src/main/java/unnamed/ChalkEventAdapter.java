package unnamed;

/**
 * The classroom's chalk events with empty handlers: a listener overrides the events it needs.
 * A member who gets the chalk may draw on the shared board; taking it away stops that.
 */
public abstract class ChalkEventAdapter {

    public void onMemberGotChalk(long memberId) {
    }

    public void onMemberChalkTakenAway(long memberId) {
    }
}
