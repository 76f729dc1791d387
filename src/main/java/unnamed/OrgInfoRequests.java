package unnamed;

/** The mail server requests about organisations. */
public final class OrgInfoRequests {
    private OrgInfoRequests() {
    }

    public static ApiManager.Request buildUserOrgInfosRequest(long orgId) {
        return new ApiManager.Request("/cmail/user/orgInfos", orgId);
    }
}
