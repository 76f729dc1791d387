package unnamed;

/** The agreements a user accepts before logging in: each link's kind (1 policy, 2 service) and title. */
public final class PrivacyLinks {

    private PrivacyLinks() {
    }

    public static class PrivacyLink {
        public final int type;
        public final String title;

        public PrivacyLink(int type, String title) {
            this.type = type;
            this.title = title;
        }
    }
}
