package unnamed;

import java.util.List;

/** A warning that the user's calendar is shared with people it may not be meant for. */
public class ShareRiskInfo {
    private final String message;
    private final String detailUrl;
    private final List<Long> users;

    public ShareRiskInfo(String message, String detailUrl, List<Long> users) {
        this.message = message;
        this.detailUrl = detailUrl;
        this.users = users;
    }

    public String getMessage() {
        return message;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public List<Long> getUsers() {
        return users;
    }
}
