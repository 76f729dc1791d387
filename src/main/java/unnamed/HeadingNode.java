package unnamed;

/** A heading of a markdown text: its level, 1 (largest) to 6. */
public class HeadingNode {
    private final int level;

    public HeadingNode(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
