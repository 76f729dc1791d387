package unnamed;

/** A conference's system message, as the conference's listeners get it. */
public class ConfSystemMessage {
    public int type;
    public String msg;
    public String extInfo;
}
