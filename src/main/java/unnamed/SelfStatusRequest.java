package unnamed;

/** A report of the own statuses to the conference server, under its request id. */
public class SelfStatusRequest {
    public final String requestId;
    public final Integer[] statuses;

    public SelfStatusRequest(String requestId, Integer[] statuses) {
        this.requestId = requestId;
        this.statuses = statuses;
    }
}
