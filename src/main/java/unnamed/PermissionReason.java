package unnamed;

/**
 * Why a permission is asked for: the title and the description shown above the system prompt.
 */
public class PermissionReason {
    private final String title;
    private final String description;

    public PermissionReason(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
