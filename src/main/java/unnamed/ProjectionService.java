package unnamed;

/** The cast (DLNA) service; no cast library is in the build, so it never starts. */
public final class ProjectionService {
    private static final ProjectionService INSTANCE = new ProjectionService();

    public static ProjectionService getInstance() {
        return INSTANCE;
    }

    public boolean hasInit() {
        return false;
    }

    /** What is cast now; null while nothing is (never, as the service does not start). */
    public ProjectionInfo getCurrentProjectionInfo() {
        return null;
    }

    /** A cast: the device and the live it plays. */
    public static class ProjectionInfo {
        private final com.youku.multiscreen.Client client;
        private final String liveUuid;

        public ProjectionInfo(com.youku.multiscreen.Client client, String liveUuid) {
            this.client = client;
            this.liveUuid = liveUuid;
        }

        public com.youku.multiscreen.Client getClient() {
            return client;
        }

        public String getLiveUuid() {
            return liveUuid;
        }
    }
}
