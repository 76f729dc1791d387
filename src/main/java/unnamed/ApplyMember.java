package unnamed;

/** A viewer who asked the anchor to link in. */
public class ApplyMember {
    private final String uid;

    public ApplyMember(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
