package unnamed;

/**
 * One conference mode offered on the create screen: its name and a line that describes it.
 */
public class ConfModeEntry {
    private final String name;
    private final String description;

    public ConfModeEntry(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
