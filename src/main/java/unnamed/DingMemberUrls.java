package unnamed;

/** Pages of the paid membership. */
public class DingMemberUrls {

    private DingMemberUrls() {
    }

    public static String getMemberCenterUrl() {
        return "https://h5.service.example/member/center.html";
    }
}
