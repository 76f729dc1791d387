package unnamed;

/** A live's state as a view shows it: its code (3 ended) and its text. */
public class LiveStatusInfo {
    public int status;
    public String statusText;
}
