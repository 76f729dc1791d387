package unnamed;

/** The live's casting, as the views read it. */
public final class ProjectionHelper {
    private static final ProjectionHelper INSTANCE = new ProjectionHelper();

    private ProjectionHelper() {
    }

    public static ProjectionHelper getInstance() {
        return INSTANCE;
    }

    /** What is cast now, null while nothing is. */
    public ProjectionService.ProjectionInfo getCurrentProjectionInfo() {
        return ProjectionService.getInstance().getCurrentProjectionInfo();
    }
}
