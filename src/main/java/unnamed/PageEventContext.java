package unnamed;

/** Where on a Durbo page an event comes from: the node's id. */
public class PageEventContext {
    public String nodeId;
}
