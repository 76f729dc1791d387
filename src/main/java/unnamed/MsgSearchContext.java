package unnamed;

/** The state one message search keeps across its queries. */
public class MsgSearchContext {
}
