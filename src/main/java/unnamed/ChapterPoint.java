package unnamed;

/** A chapter of a replay: where it starts (ms) and its title. */
public class ChapterPoint {
    public long startTime;
    public String title;
}
