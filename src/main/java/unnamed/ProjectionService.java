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
}
